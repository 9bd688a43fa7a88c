/*
 * Reads every value straight from the platform array, while AndroidX's TintTypedArray loads a
 * drawable given by resource id through AppCompatResources.
 */
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the AndroidX tint-aware typed array: reads straight from a platform TypedArray.
 */
public class TintTypedArray {
    public final TypedArray array;

    public TintTypedArray(TypedArray array) {
        this.array = array;
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public CharSequence getText(int index) {
        return array.getText(index);
    }

    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }
}
