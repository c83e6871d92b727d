// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// a 3x3 matrix (row-major, as android.graphics.Matrix.getValues) with its inverse.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Matrix;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    public Matrix3 inverseMatrix() {
        Matrix m = new Matrix(), inv = new Matrix();
        m.setValues(v);
        m.invert(inv);
        float[] inverse = new float[9];
        inv.getValues(inverse);
        return new Matrix3(inverse);
    }

    public float[] getValues() {
        return v.clone();
    }
}
