// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight): one view a guide page leaves
// uncovered (a hole in the page's background), with its shape, corner radius, padding and an
// optional RelativeGuide shown beside it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /** The highlighted area in the coordinates of target (the guide layout), grown by the padding. */
    public RectF getRectF(View target) {
        RectF rect = new RectF();
        if (view == null) {
            return rect;
        }
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        rect.left = viewLocation[0] - targetLocation[0] - padding;
        rect.top = viewLocation[1] - targetLocation[1] - padding;
        rect.right = rect.left + view.getWidth() + 2 * padding;
        rect.bottom = rect.top + view.getHeight() + 2 * padding;
        return rect;
    }
}
