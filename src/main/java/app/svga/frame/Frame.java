/*
 * Builds one SVGA animation frame from either a JSON object or a protobuf FrameEntity. Both fill
 * the same fields: opacity, layout rectangle, an affine Matrix, an optional clip path and the
 * shape list. Absent values get the same defaults in both: zero alpha, a zero rect and the
 * identity transform. Shapes and the clip path are parsed by Shape and PathData.
 */
package app.svga.frame;

import android.graphics.Matrix;

import app.clean.task.ListUtils;
import app.svga.model.RectD;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.Layout;
import com.opensource.svgaplayer.proto.ShapeEntity;
import com.opensource.svgaplayer.proto.Transform;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Frame {
    /**
     * Stays a zero rect when the source has no layout.
     */
    public RectD rect = new RectD(0.0, 0.0, 0.0, 0.0);
    /**
     * Identity until a transform is read.
     */
    public Matrix matrix = new Matrix();
    public double alpha;
    /**
     * An empty list when no shapes are given, so callers need no null check.
     */
    public List<Shape> shapes = CollectionsKt.emptyList();
    /**
     * Null when the source has no clip path or an empty one.
     */
    public PathData clipPath;

    public Frame(JSONObject obj) throws JSONException {
        this.alpha = obj.optDouble("alpha", 0.0);

        JSONObject layout = obj.optJSONObject("layout");
        if (layout != null) {
            this.rect = new RectD(layout.optDouble("x", 0.0), layout.optDouble("y", 0.0), layout.optDouble("width", 0.0), layout.optDouble("height", 0.0));
        }

        JSONObject transform = obj.optJSONObject("transform");
        if (transform != null) {
            // Maps the affine a, b, c, d, tx, ty into Android's row-major 3x3 matrix as rows [a c
            // tx], [b d ty], [0 0 1]. For example, a=d=2 with tx=10 gives [2,0,10, 0,2,0, 0,0,1],
            // which scales by 2 and shifts right by 10.
            float[] values = new float[9];
            // Each value is narrowed to float, as Matrix stores floats.
            double a = (double)((float)transform.optDouble("a", 1.0));
            double b = (double)((float)transform.optDouble("b", 0.0));
            double c = (double)((float)transform.optDouble("c", 0.0));
            double d = (double)((float)transform.optDouble("d", 1.0));
            double tx = (double)((float)transform.optDouble("tx", 0.0));
            double ty = (double)((float)transform.optDouble("ty", 0.0));
            values[0] = (float)a;
            values[1] = (float)c;
            values[2] = (float)tx;
            values[3] = (float)b;
            values[4] = (float)d;
            values[5] = (float)ty;
            values[6] = 0.0F;
            values[7] = 0.0F;
            values[8] = 1.0F;
            this.matrix.setValues(values);
        }

        // optString gives an empty string for a missing key, so the length check alone decides
        // whether a PathData is made.
        String clipPathStr = obj.optString("clipPath");
        if (clipPathStr != null && clipPathStr.length() > 0) {
            this.clipPath = new PathData(clipPathStr);
        }

        JSONArray shapes = obj.optJSONArray("shapes");
        if (shapes != null) {
            ArrayList<Shape> mutableList = new ArrayList<Shape>();

            for(int i = 0; i < shapes.length(); ++i) {
                JSONObject jsonObject = shapes.optJSONObject(i);
                // Entries that are not objects are skipped rather than failing the frame.
                if (jsonObject != null) {
                    mutableList.add(new Shape(jsonObject));
                }
            }

            this.shapes = CollectionsKt.toList(mutableList);

        }
    }

    public Frame(FrameEntity obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Float alpha = obj.alpha;
        // Proto fields are nullable boxes, so a missing alpha falls back to 0, as in the JSON
        // constructor.
        if (alpha == null) {
           this.alpha = 0.0f;
        } else {
            this.alpha = alpha;
        }

        Layout layout = obj.layout;
        if (layout != null) {
            // Each missing layout field becomes 0, and float values widen into the double-based
            // RectD.
            RectD layoutRect = new RectD(
                    layout.x != null ? layout.x.floatValue() : 0.0d,
                    layout.y != null ? layout.y.floatValue() : 0.0d,
                    layout.width != null ? layout.width.floatValue() : 0.0d,
                    layout.height != null ? layout.height.floatValue() : 0.0d
            );
            this.rect = layoutRect;
        }

        Transform transform = obj.transform;
        if (transform != null) {
            float[] values = new float[9];
            // A missing a or d defaults to 1 and the rest to 0, so an empty transform yields
            // identity.
            float a = transform.a != null ? transform.a.floatValue() : 1.0f;
            float b = transform.b != null ? transform.b.floatValue() : 0.0f;
            float c = transform.c != null ? transform.c.floatValue() : 0.0f;
            float d = transform.d != null ? transform.d.floatValue() : 1.0f;
            float tx = transform.tx != null ? transform.tx.floatValue() : 0.0f;
            float ty = transform.ty != null ? transform.ty.floatValue() : 0.0f;
            values[0] = a;
            values[1] = c;
            values[2] = tx;
            values[3] = b;
            values[4] = d;
            values[5] = ty;
            values[6] = 0.0f;
            values[7] = 0.0f;
            values[8] = 1.0f;
            this.matrix.setValues(values);
        }

        String clipPathStr = obj.clipPath;
        if (clipPathStr != null) {
            // An empty clip path is treated as absent, matching the JSON constructor.
            if (!(clipPathStr.length() > 0)) {
                clipPathStr = null;
            }
            if (clipPathStr != null) {
                this.clipPath = new PathData(clipPathStr);
            }
        }

        Iterable<ShapeEntity> collection = obj.shapes;
        // Unlike the JSON path, a null shape list throws here instead of leaving the list empty.
        Intrinsics.checkNotNullExpressionValue(collection, "obj.shapes");

        // Pre-sizes the list through ListUtils.collectionSizeOrDefault, with 10 as the fallback
        // argument.
        ArrayList<Shape> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(collection, 10));
        for (ShapeEntity entity : collection) {
            // Null shape entries throw instead of being skipped.
            Intrinsics.checkNotNullExpressionValue(entity, "it");
            arrayList.add(new Shape(entity));
        }
        this.shapes = arrayList;
    }

}
