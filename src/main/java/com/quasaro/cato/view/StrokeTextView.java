/*
 * Draws text with an outline by painting each line with a stroke-style paint, then drawing a
 * centered StaticLayout with a fake-bold fill paint over it. The constructor reads the styled
 * attributes and builds both paints. The layout is rebuilt from the content width in onMeasure,
 * onSizeChanged and onTextChanged, and onDraw uses it once it exists. Measurement adds twice the
 * stroke width to the widest line, and adds extra height for each line, so the outline is not
 * clipped. In italic mode the stroke also gets a vertical gradient sized to the view height.
 */
package com.quasaro.cato.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasaro.cloudgame.R;

/**
 * 带描边的TextView
 */
public class StrokeTextView extends AppCompatTextView {
    /**
     * Set only by createLayout with a positive width. Until then it is null and onDraw falls back
     * to the normal TextView drawing.
     */
    private StaticLayout layout;
    private Paint strokePaint;
    private TextPaint fillPaint;
    private int strokeColor = Color.parseColor("#ffffff");
    private float strokeWidth = SizeUtils.dp2px(4f); // 将4dp转换为像素
    private boolean isItalic = false;
    private boolean isShadow = false;
    /**
     * Added once per line in onMeasure. For example, a 12px stroke gives 24px per line, so three
     * lines add 72px of height.
     */
    private float extraLineSpacing; // 用于存储额外的行间距

    @SuppressLint("Recycle")
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_strokeColor, Color.parseColor("#ffffff"));
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, SizeUtils.dp2px(4f)); // 默认4dp
        isItalic = typedArray.getBoolean(R.styleable.StrokeTextView_isItalic, false);
        isShadow = typedArray.getBoolean(R.styleable.StrokeTextView_isShadow, false);
        typedArray.recycle();

        // The paints read strokeWidth, strokeColor, isItalic and isShadow, so they must be built
        // after the attributes are read above.
        initPaints();
        // 设置 extraLineSpacing 为 strokeWidth 的两倍
        extraLineSpacing = strokeWidth * 2;
    }

    private void initPaints() {
        // 设置描边画笔
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        // The text size is copied from the TextView at construction time, as are the fill size and
        // color below.
        strokePaint.setTextSize(getTextSize());

        // 设置文本填充画笔
        fillPaint = new TextPaint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getCurrentTextColor());
        fillPaint.setAntiAlias(true);
        fillPaint.setTextSize(getTextSize());

        // 设置粗斜体
        if (isItalic) {
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
            strokePaint.setTypeface(typeface);
            fillPaint.setTypeface(typeface);
        }

        // 设置阴影
        if (isShadow) {
            strokePaint.setShadowLayer(1f, 0f, 2f, Color.parseColor("#721DB7"));
        }

        // 填充文本始终使用假粗体
        fillPaint.setFakeBoldText(true);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Falls back when no layout exists yet (the width is still zero) or the text is empty.
        if (layout != null && !TextUtils.isEmpty(getText())) {
            // 移动画布
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());

            // 绘制描边文本
            drawTextWithEffect(canvas, strokePaint);

            // 绘制填充文本
            layout.draw(canvas);

            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Each line is drawn at the layout's own baseline and left edge, so the outline lines up with
     * the centered fill that layout.draw paints afterwards.
     */
    private void drawTextWithEffect(Canvas canvas, Paint paint) {
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = getText().subSequence(lineStart, lineEnd).toString();
            float yPos = layout.getLineBaseline(i);
            float xPos = layout.getLineLeft(i); // 获取该行的左边起点
            canvas.drawText(line, xPos, yPos, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int minWidth = getMinWidth();

        int width = measuredWidth - getPaddingLeft() - getPaddingRight();
        if (width < 0) {
            width = 0;
        }
        // The layout is built from the width found by the superclass's measure, before the final
        // size is worked out.
        createLayout(width);

        if (layout == null) {
            return;
        }

        // 计算实际所需宽度
        float maxLineWidth = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            float lineWidth = layout.getLineWidth(i);
            if (lineWidth > maxLineWidth) {
                maxLineWidth = lineWidth;
            }
        }
        // For example, a widest line of 100.4px with a 4px stroke gives ceil(108.4) = 109, before
        // padding is added.
        int actualWidth = (int) Math.ceil(maxLineWidth + strokeWidth * 2); // 添加描边宽度以确保描边不被裁切
        actualWidth += getPaddingLeft() + getPaddingRight(); // 添加内边距以确保内容不被裁切

        // 计算实际所需高度
        int actualHeight = layout.getHeight();
        actualHeight += (int) (extraLineSpacing * layout.getLineCount()); // 动态添加行间距
        actualHeight += getPaddingTop() + getPaddingBottom(); // 添加内边距以确保内容不被裁切

        // AT_MOST caps the size at the parent's limit and EXACTLY keeps the superclass's
        // measurement. With UNSPECIFIED the computed size is used as is.
        if (widthMode == MeasureSpec.AT_MOST) {
            actualWidth = Math.min(actualWidth, MeasureSpec.getSize(widthMeasureSpec));
        } else if (widthMode == MeasureSpec.EXACTLY) {
            actualWidth = measuredWidth;
        }

        // The minimum width is applied after the mode clamp, so it can exceed an AT_MOST limit.
        if (actualWidth < minWidth) {
            actualWidth = minWidth;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            actualHeight = Math.min(actualHeight, MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightMode == MeasureSpec.EXACTLY) {
            actualHeight = measuredHeight;
        }

        setMeasuredDimension(actualWidth, actualHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The final width is known here, so the layout is rebuilt to match it.
        createLayout(w - getPaddingLeft() - getPaddingRight());
        // 斜体时描边使用纵向渐变色
        if (isItalic && h>0) {
            LinearGradient gradient = new LinearGradient(
                    0, 0, 0, h,
                    new int[]{0xFFC51AFF, 0xFF661EAD},
                    null, Shader.TileMode.CLAMP);
            strokePaint.setShader(gradient);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth() is zero before the first layout pass, so createLayout does nothing and the
        // existing layout, if any, is kept.
        createLayout(getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void createLayout(int width) {
        // A zero or negative width leaves the previous layout unchanged rather than clearing it.
        if (width > 0) {
            layout = new StaticLayout(getText(), fillPaint, width, Layout.Alignment.ALIGN_CENTER,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
    }
}
