// Stand-in for KalmanRx's matrix (net.kibotu:KalmanRx, not served by the registry): a dense matrix of doubles with the
// members the heart-rate measure and the Kalman filter stand-in call.
package net.kibotu.kalmanrx.jama;

/**
 * Every operation except set returns a new matrix and leaves its operands unchanged; the
 * constructor from an array copies each row, so the caller's array stays separate. Sizes are not
 * checked here, and inverse does not test for a zero pivot.
 */
public class Matrix {
    private final double[][] a;

    public Matrix(int rows, int columns) {
        a = new double[rows][columns];
    }

    public Matrix(double[][] values) {
        a = new double[values.length][];
        for (int i = 0; i < values.length; i++) a[i] = values[i].clone();
    }

    public int rows() {
        return a.length;
    }

    public int columns() {
        return a[0].length;
    }

    public double get(int i, int j) {
        return a[i][j];
    }

    public void set(int i, int j, double value) {
        a[i][j] = value;
    }

    /** The identity matrix of this one's size. */
    public Matrix j() {
        Matrix m = new Matrix(rows(), columns());
        for (int i = 0; i < Math.min(rows(), columns()); i++) m.a[i][i] = 1;
        return m;
    }

    public Matrix times(Matrix b) {
        Matrix m = new Matrix(rows(), b.columns());
        for (int i = 0; i < rows(); i++)
            for (int j = 0; j < b.columns(); j++)
                for (int k = 0; k < columns(); k++) m.a[i][j] += a[i][k] * b.a[k][j];
        return m;
    }

    public Matrix plus(Matrix b) {
        Matrix m = new Matrix(a);
        for (int i = 0; i < rows(); i++) for (int j = 0; j < columns(); j++) m.a[i][j] += b.a[i][j];
        return m;
    }

    public Matrix minus(Matrix b) {
        Matrix m = new Matrix(a);
        for (int i = 0; i < rows(); i++) for (int j = 0; j < columns(); j++) m.a[i][j] -= b.a[i][j];
        return m;
    }

    public Matrix transpose() {
        Matrix m = new Matrix(columns(), rows());
        for (int i = 0; i < rows(); i++) for (int j = 0; j < columns(); j++) m.a[j][i] = a[i][j];
        return m;
    }

    /** The inverse of a square matrix, by Gauss-Jordan elimination with partial pivoting. */
    public Matrix inverse() {
        int n = rows();
        double[][] w = new Matrix(a).a;
        Matrix inv = j();
        for (int c = 0; c < n; c++) {
            int p = c;
            for (int r = c + 1; r < n; r++) if (Math.abs(w[r][c]) > Math.abs(w[p][c])) p = r;
            double[] t = w[c]; w[c] = w[p]; w[p] = t;
            t = inv.a[c]; inv.a[c] = inv.a[p]; inv.a[p] = t;
            double d = w[c][c];
            for (int k = 0; k < n; k++) { w[c][k] /= d; inv.a[c][k] /= d; }
            for (int r = 0; r < n; r++) {
                if (r == c) continue;
                double f = w[r][c];
                for (int k = 0; k < n; k++) { w[r][k] -= f * w[c][k]; inv.a[r][k] -= f * inv.a[c][k]; }
            }
        }
        return inv;
    }
}
