/*
 * Holds an SVGA shape's affine transform as an Android Matrix, read from JSON or a protobuf
 * ShapeEntity; with no transform it stays identity, and each missing component takes the identity
 * value.
 */
package app.svga.frame;

import android.graphics.Matrix;

import com.opensource.svgaplayer.proto.ShapeEntity;
import com.opensource.svgaplayer.proto.Transform;

import org.json.JSONObject;

/**
 * A shape of an SVGA frame: its transform.
 */
public final class Shape {
    public final Matrix transform = new Matrix();

    public Shape(JSONObject obj) {
        JSONObject t = obj.optJSONObject("transform");
        if (t != null) {
            set((float) t.optDouble("a", 1.0), (float) t.optDouble("b", 0.0), (float) t.optDouble("c", 0.0),
                    (float) t.optDouble("d", 1.0), (float) t.optDouble("tx", 0.0), (float) t.optDouble("ty", 0.0));
        }
    }

    public Shape(ShapeEntity obj) {
        Transform t = obj.transform;
        if (t != null) {
            set(t.a != null ? t.a : 1f, t.b != null ? t.b : 0f, t.c != null ? t.c : 0f,
                    t.d != null ? t.d : 1f, t.tx != null ? t.tx : 0f, t.ty != null ? t.ty : 0f);
        }
    }

    private void set(float a, float b, float c, float d, float tx, float ty) {
        // setValues reads rows, so the rows are a, c, tx and b, d, ty, giving x' = a·x + c·y + tx
        // and y' = b·x + d·y + ty.
        transform.setValues(new float[]{a, c, tx, b, d, ty, 0f, 0f, 1f});
    }
}
