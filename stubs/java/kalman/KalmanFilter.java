// Stand-in for KalmanRx's Kalman filter (net.kibotu:KalmanRx, not served by the registry; the code names it
// kalman.KalmanFilter): a linear Kalman filter of dynamParams state values and measureParams measured ones, with the
// members the heart-rate measure calls. The first measureParams state values are the ones measured; the process and
// measurement noise covariances are identities.
package kalman;

import net.kibotu.kalmanrx.jama.Matrix;

public class KalmanFilter {
    private Matrix transition, errorCovPost, statePost;
    private final Matrix measurement, processNoise, measurementNoise;

    public KalmanFilter(int dynamParams, int measureParams) {
        transition = new Matrix(dynamParams, dynamParams).j();
        errorCovPost = new Matrix(dynamParams, dynamParams);
        statePost = new Matrix(dynamParams, 1);
        measurement = new Matrix(measureParams, dynamParams).j();
        processNoise = new Matrix(dynamParams, dynamParams).j();
        measurementNoise = new Matrix(measureParams, measureParams).j();
    }

    public void setTransitionMatrix(Matrix matrix) {
        transition = matrix;
    }

    public Matrix getErrorCovPost() {
        return errorCovPost;
    }

    public void setErrorCovPost(Matrix matrix) {
        errorCovPost = matrix;
    }

    /** The predicted state (the filter has no control input, so the argument is not used). */
    public Matrix predict(Matrix control) {
        statePost = transition.times(statePost);
        errorCovPost = transition.times(errorCovPost).times(transition.transpose()).plus(processNoise);
        return statePost;
    }

    /** The state corrected by a measurement. */
    public Matrix correct(Matrix measured) {
        Matrix gain = errorCovPost.times(measurement.transpose())
                .times(measurement.times(errorCovPost).times(measurement.transpose()).plus(measurementNoise).inverse());
        statePost = statePost.plus(gain.times(measured.minus(measurement.times(statePost))));
        errorCovPost = errorCovPost.minus(gain.times(measurement).times(errorCovPost));
        return statePost;
    }
}
