/*
 * Paints a filled circle, as large as fits and centred in the view, with a centred title and an
 * optional smaller subtitle. Each setter stores its value and calls invalidate so onDraw repaints
 * with it. onDraw reuses one Paint for all three draws, resetting its colour and size before each.
 */
package card.gift.freegiftcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    int fillColor = Color.GRAY;
    String titleText = "", subtitleText = "";
    boolean showSubtitle = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // colours the circle, not the view's rectangle
    @Override
    public void setBackgroundColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setTitleText(String text) {
        titleText = text;
        invalidate();
    }

    public void setSubtitleText(String text) {
        subtitleText = text;
        invalidate();
    }

    public void setShowSubtitle(boolean show) {
        showSubtitle = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        float x = getWidth() / 2f, y = getHeight() / 2f, radius = Math.min(x, y);
        paint.setColor(fillColor);
        canvas.drawCircle(x, y, radius, paint);
        // dark text on a light fill, white text on a dark one
        boolean light = Color.red(fillColor) * 299 + Color.green(fillColor) * 587 + Color.blue(fillColor) * 114 > 150000;
        // The brightness is weighted. For #FF9900 it is 255*299 + 153*587 + 0*114 = 166,056, over
        // 150,000, so that fill gets black text.
        paint.setColor(light ? Color.BLACK : Color.WHITE);
        paint.setTextSize(radius / 4);
        // Without a subtitle, the title's baseline drops by radius/8 so that the lone line sits
        // nearer the middle.
        canvas.drawText(titleText, x, showSubtitle ? y : y + radius / 8, paint);
        if (showSubtitle) {
            paint.setTextSize(radius / 6);
            canvas.drawText(subtitleText, x, y + radius / 3, paint);
        }
    }
}
