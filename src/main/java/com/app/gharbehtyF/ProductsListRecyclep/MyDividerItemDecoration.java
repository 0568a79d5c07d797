/*
 * getItemOffsets reserves a gap after each child that matches the divider's intrinsic height or
 * width, and onDrawOver paints the divider into that gap after the children are drawn. Orientation
 * is compared only against LinearLayoutManager.VERTICAL, so any other value takes the horizontal
 * path. The margin is given in dp and converted to pixels with the display density on each draw.
 */
package com.app.gharbehtyF.ProductsListRecyclep;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) below each row of a vertical list, or to
 * the right of each column of a horizontal one. The divider starts margin dp in from the leading
 * edge (left for rows, top for columns).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A one-attribute array passed to obtainStyledAttributes, so index 0 of the result is the
     * theme's list divider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;
    private Context context;
    private int margin;

    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        this.context = context;
        this.margin = margin;
        // Resolved once against the given context's theme, and recycle returns the TypedArray to
        // its pool, so it must not be read after that call.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The theme must define android:listDivider, because the other methods use this drawable
        // without a null check.
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Spans the list's inner width between its paddings; for example a width of 1080 with 16 px
     * padding on each side runs from 16 to 1064, before the left edge moves in by the margin.
     */
    void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Every visible child gets a divider, including the last one.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            // With a margin of 16 dp at density 2.0, the left edge moves 32 px in from the
            // padding.
            mDivider.setBounds(left + dpToPx(margin), top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * The side-by-side counterpart of drawVertical: the divider sits to the right of each child
     * and is inset by the margin at both top and bottom.
     */
    void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top + dpToPx(margin), right, bottom - dpToPx(margin));
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each row (or column) makes room for the divider drawn after it.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The bottom offset equals the drawable's height, so the painted divider lands in the
            // space reserved here rather than over the next row.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * TypedValue.applyDimension multiplies dp by the display density, and Math.round gives whole
     * pixels; for example 5 dp at density 1.5 is 7.5, which rounds to 8.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
