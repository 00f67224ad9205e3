// Stand-in for NewbieGuide (com.app.hubert.guide.model.RelativeGuide): a layout shown beside a
// highlighted view, on the side given by gravity (Gravity.LEFT / TOP / RIGHT / BOTTOM), padding px away.
package com.app.hubert.guide.model;

public class RelativeGuide {

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
