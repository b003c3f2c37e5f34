package app.matrix

import matrixops.transposeInPlace

/**
 * Helper function for verifying the size of array for matrices
 */
private fun checkMatrixSize(matrix: FloatArray) {
    // A 4x4 matrix needs exactly 16 values; any other size throws.
    if (matrix.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

/**
 * Transposes this 16-value matrix and returns it.
 */
fun FloatArray.transpose(): FloatArray {
    // Check size
    checkMatrixSize(this)
    // Transpose
    transposeInPlace()
    // Returns the receiver itself, not a new array.
    return this
}
