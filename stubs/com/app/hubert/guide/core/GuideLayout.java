// Stand-in for NewbieGuide (com.app.hubert.guide.core.GuideLayout): the full-window view of one guide
// page: the page's background colour with holes over the highlighted views, the page's own layout,
// and each RelativeGuide layout beside its highlight. A tap anywhere (or on a view whose id the page
// names) moves on to the next page.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Draws one guide page over the window: a hole for each highlight, the page's own layout, and each
 * RelativeGuide layout beside its highlight. Any tap on the layout always moves to the next page,
 * unlike NewbieGuide, where that depends on GuidePage's setEverywhereCancelable (on by default).
 */
public class GuideLayout extends FrameLayout {

    private final GuidePage guidePage;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<View, HighLight> relativeViews = new LinkedHashMap<>();
    private View pageView;

    GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.guidePage = page;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        OnClickListener next = new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showNextPage();
            }
        };
        setOnClickListener(next);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutResId() != 0) {
            pageView = inflater.inflate(page.getLayoutResId(), this, false);
            addView(pageView);
            for (int id : page.getClickToDismissIds()) {
                View view = pageView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(next);
                }
            }
        }
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide != null && guide.layout != 0) {
                View view = inflater.inflate(guide.layout, this, false);
                addView(view);
                relativeViews.put(view, highLight);
            }
        }
    }

    View getPageView() {
        return pageView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<View, HighLight> entry : relativeViews.entrySet()) {
            View view = entry.getKey();
            RelativeGuide guide = entry.getValue().getRelativeGuide();
            RectF rect = entry.getValue().getRectF(this);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int x;
            int y;
            switch (guide.gravity) {
                case Gravity.LEFT:
                    x = (int) rect.left - w - guide.padding;
                    y = (int) rect.top;
                    break;
                case Gravity.RIGHT:
                    x = (int) rect.right + guide.padding;
                    y = (int) rect.top;
                    break;
                case Gravity.TOP:
                    x = (int) rect.left;
                    y = (int) rect.top - h - guide.padding;
                    break;
                default:
                    x = (int) rect.left;
                    y = (int) rect.bottom + guide.padding;
                    break;
            }
            view.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(guidePage.getBackgroundColor());
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
        canvas.restoreToCount(save);
        super.onDraw(canvas);
    }
}
