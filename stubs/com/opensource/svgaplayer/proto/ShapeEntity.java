// Stand-in for SVGAPlayer's protobuf shape message: it plays nothing.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public final Transform transform;

    public ShapeEntity(Transform transform) {
        this.transform = transform;
    }
}
