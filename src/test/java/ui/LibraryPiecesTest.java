/*
 * Checks each text-field piece, the inset shape drawable, the swipe-dismiss pre-draw listener and
 * the sign-in store on Robolectric views, calling them in the order their callers do. makeField
 * builds a new activity, TextInputLayout, EditText and end part a_2 before every test, so no icon,
 * listener or text carries over between tests. Delegates get their EditText through
 * onEditTextAttached and their events through listeners or direct calls, and idling the main
 * looper runs queued work before each visibility check. pixelAt renders a drawable into a new 10
 * by 10 bitmap so the shape can be tested by pixel.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.signin.cache.SignInPreferences;
import shape.ShapeModel;
import ui.swipe.SwipeDismissPreDrawListener;
import ui.textinput.ClearTextEndIconDelegate;
import ui.textinput.DefaultEndIconDelegate;
import ui.textinput.EndIconClickListener;
import ui.textinput.InsetShapeDrawable;
import ui.textinput.PasswordToggleEndIconDelegate;
import ui.textinput.StartIconContainer;

/** Each piece is driven as its caller (the text field, the drawable's owner, the swipe behaviour) drives it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Rebuilt by makeField before every test.
     */
    Activity activity;
    TextInputLayout field;
    EditText editText;
    a_2 endLayout;

    @Before
    public void makeField() {
        activity = Robolectric.setupActivity(Activity.class);
        field = new TextInputLayout(activity);
        editText = new EditText(activity);
        // The field's only link to its EditText is j, so it must be set by hand as well as added
        // as a child.
        field.j = editText;
        field.addView(editText);
        // The a_2 constructor stores itself as field.endLayout, so the end part is made after the
        // field and before any delegate.
        endLayout = new a_2(field);
        field.addView(endLayout);
        activity.setContentView(field);
    }

    @Test
    public void clearTextIconShowsWithFocusAndTextAndClearsOnTap() {
        ClearTextEndIconDelegate delegate = new ClearTextEndIconDelegate(endLayout);
        delegate.setUp();
        delegate.onEditTextAttached(editText);
        editText.setOnFocusChangeListener(delegate.getOnEditFocusChangeListener());
        // Right after setUp and attachment, with empty text and no focus, the icon must be hidden.
        assertFalse(endLayout.c());

        editText.setText("abc");
        editText.requestFocus();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(endLayout.c());
        // Alpha and scale of 1 show that the icon's show has run to its end once the looper has
        // idled.
        assertEquals(1f, endLayout.m.getAlpha(), 0f);
        assertEquals(1f, endLayout.m.getScaleX(), 0f);

        // The tap empties the text; once focus is lost as well, the icon must be hidden.
        new EndIconClickListener(delegate).onClick(endLayout.m);
        assertEquals("", editText.getText().toString());
        editText.clearFocus();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(endLayout.c());

        // With suffix text, focus alone decides, and the text does not count.
        endLayout.v = "kg";
        // Called by hand, as the field calls it after a change, so the suffix just set is taken
        // into account.
        delegate.updateIconVisibility();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(endLayout.c());
        delegate.onFocusStateChanged(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(endLayout.c());
        delegate.onFocusStateChanged(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(endLayout.c());

        // tearDown must leave the icon shown at full alpha even though the delegate had hidden it.
        delegate.tearDown();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(endLayout.c());
        assertEquals(1f, endLayout.m.getAlpha(), 0f);
    }

    @Test
    public void passwordToggleMasksOnlyPasswordVariationsAndTogglesOnTap() {
        PasswordToggleEndIconDelegate delegate = new PasswordToggleEndIconDelegate(endLayout, 0);
        delegate.onEditTextAttached(editText);
        // setInputType itself installs a password transformation for this text password type, so
        // it is removed next to see whether setUp puts one back; setUp must not.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(null);
        delegate.setUp();
        assertNull(editText.getTransformationMethod());

        // The bare variation value, with no class bits, is the case setUp must mask.
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        delegate.setUp();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);

        editText.setText("secret");
        // The cursor is set to 3 so the check after the tap shows that unmasking keeps the
        // selection.
        editText.setSelection(3);
        delegate.getOnIconClickListener().onClick(endLayout.m);
        assertNull(editText.getTransformationMethod());
        assertEquals(3, editText.getSelectionEnd());
        // Unmasked text leaves the icon unchecked; the second tap masks again and checks it.
        assertFalse(endLayout.m.isChecked());
        delegate.getOnIconClickListener().onClick(endLayout.m);
        assertTrue(endLayout.m.isChecked());

        // A third tap unmasks; tearDown must then mask the text again.
        delegate.getOnIconClickListener().onClick(endLayout.m);
        delegate.tearDown();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void defaultIconDropsItsLongClickListener() {
        // u is set as well as the view's listener, since setUp must clear both.
        endLayout.u = view -> true;
        endLayout.m.setOnLongClickListener(endLayout.u);
        new DefaultEndIconDelegate(endLayout).setUp();
        assertNull(endLayout.u);
        assertFalse(endLayout.m.isLongClickable());
        assertFalse(endLayout.m.isClickable());
    }

    /**
     * Builds the start-icon attributes as a TypedArray whose index i holds indices[i], so
     * StartIconContainer finds each at its fixed position: 57 prefix text, 59 prefix color, 62
     * checkable, 63 description, 64 icon, 65 minimum size, 66 and 68 the rest. The array has 69
     * entries so index 68 fits; minSize and prefix vary per call.
     */
    TintTypedArray startIconAttributes(String minSize, String prefix) {
        int[] indices = new int[69];
        indices[57] = android.R.attr.text;
        indices[59] = android.R.attr.textColor;
        indices[62] = android.R.attr.checkable;
        indices[63] = android.R.attr.contentDescription;
        indices[64] = android.R.attr.src;
        indices[65] = android.R.attr.minWidth;
        indices[66] = android.R.attr.gravity;
        indices[68] = android.R.attr.tintMode;
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, prefix)
                .addAttribute(android.R.attr.textColor, "#ff0000")
                .addAttribute(android.R.attr.checkable, "false")
                .addAttribute(android.R.attr.contentDescription, "Search")
                .addAttribute(android.R.attr.src, "@android:drawable/ic_delete")
                .addAttribute(android.R.attr.minWidth, minSize)
                .addAttribute(android.R.attr.gravity, "5")
                .addAttribute(android.R.attr.tintMode, "src_in")
                .build();
        return new TintTypedArray(activity.obtainStyledAttributes(attributes, indices));
    }

    @Test
    public void startIconAndPrefixFollowTheFieldAttributes() {
        // The EditText's start padding of 7 is what the prefix must copy once the icon is removed.
        editText.setPaddingRelative(7, 0, 0, 0);
        StartIconContainer container = new StartIconContainer(field, startIconAttributes("30px", "Rs"));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, container.startIconView.getVisibility());
        assertEquals("Search", container.startIconView.getContentDescription());
        assertEquals(PorterDuff.Mode.SRC_IN, container.iconTintMode);
        assertEquals(30, container.startIconView.getMinimumWidth());
        assertEquals(ImageView.ScaleType.CENTER_CROP, container.startIconView.getScaleType());
        // checkable is false from the attributes, so CheckableImageButton.setChecked does nothing
        // and the button stays unchecked.
        container.startIconView.setChecked(true);
        assertFalse(container.startIconView.isChecked());
        assertEquals("Rs", container.prefixTextView.getText().toString());
        assertEquals(View.VISIBLE, container.prefixTextView.getVisibility());
        // The "#ff0000" text color is read as opaque red, 0xffff0000.
        assertEquals(0xffff0000, container.prefixTextView.getCurrentTextColor());

        // With no icon, its view goes GONE and the prefix takes the EditText's start padding of 7.
        container.setStartIconDrawable(null);
        assertEquals(View.GONE, container.startIconView.getVisibility());
        assertEquals(7, container.prefixTextView.getPaddingStart());
        // suppressHint must hide the whole container after updateVisibility, even though the
        // prefix text is set.
        container.suppressHint = true;
        container.updateVisibility();
        assertEquals(View.GONE, container.getVisibility());

        // A minimum size of -1px must be rejected while the container is built.
        assertThrows(IllegalArgumentException.class, () -> new StartIconContainer(field, startIconAttributes("-1px", "")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void insetShapeCutsOutItsClipRect() {
        InsetShapeDrawable.InsetShapeState state = new InsetShapeDrawable.InsetShapeState(new ShapeModel(0), new RectF());
        InsetShapeDrawable drawable = (InsetShapeDrawable) state.newDrawable();
        AtomicInteger invalidations = new AtomicInteger();
        // Counting invalidations shows whether setting the same clip twice redraws twice.
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations.incrementAndGet();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        drawable.setBounds(0, 0, 10, 10);
        // With an empty inset and no clip, the centre pixel (5,5) is opaque black.
        assertEquals(0xff000000, pixelAt(drawable, 5));

        drawable.setClipBounds(2, 2, 8, 8);
        // The same bounds again must not invalidate, so the count stays at 1.
        drawable.setClipBounds(2, 2, 8, 8);
        assertEquals(1, invalidations.get());
        // (5,5) lies inside the clip from 2 to 8 and is now cut out to transparent, while (1,1)
        // outside it stays black.
        assertEquals(0, pixelAt(drawable, 5));
        assertEquals(0xff000000, pixelAt(drawable, 1));
        // A new drawable from the same state holds the very same clipRect object, so every
        // drawable of one state shares the clip.
        assertSame(state.clipRect, ((InsetShapeDrawable) state.newDrawable()).drawableState.clipRect);
    }

    /**
     * Draws onto a new 10 by 10 ARGB bitmap and reads the pixel at (xy, xy); callers give bounds
     * of 0 to 10 so the whole drawable fits.
     */
    static int pixelAt(Drawable drawable, int xy) {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(xy, xy);
    }

    @Test
    public void swipeDismissMovesTheViewAwayByLayoutDirection() {
        View view = new View(activity);
        // Left 0 and 300 wide, so moving one width toward the end puts left at 300.
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // With default direction d of 0 and s() true, onPreDraw returns true, moves the view one
        // width toward the end and fades it to alpha 0.
        assertTrue(new SwipeDismissPreDrawListener(behavior).onPreDraw(view));
        assertEquals(300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        view.layout(0, 0, 300, 50);
        // In right-to-left layout the same direction moves the view one width the other way, to
        // left -300.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        new SwipeDismissPreDrawListener(behavior).onPreDraw(view);
        assertEquals(-300, view.getLeft());

        View kept = new View(activity);
        // s() returning false marks a view that may not be swiped; onPreDraw must then return
        // false and leave alpha at 1.
        SwipeDismissBehavior fixed = new SwipeDismissBehavior() {
            @Override
            public boolean s(View view) {
                return false;
            }
        };
        assertFalse(new SwipeDismissPreDrawListener(fixed).onPreDraw(kept));
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void signInStoreIsSharedAndReadsStoredValues() {
        // Clears the shared instance so this test's getInstance makes it from this activity.
        SignInPreferences.instance = null;
        SignInPreferences store = SignInPreferences.getInstance(activity);
        // The application context must give the same instance, so one store serves the whole
        // process.
        assertSame(store, SignInPreferences.getInstance(activity.getApplicationContext()));
        // Writes the file and key the store reads; commit finishes the write before getString.
        activity.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("account", "a@b.c").commit();
        assertEquals("a@b.c", store.getString("account"));
        assertNull(store.getString("missing"));
        // A null context must throw even though an instance already exists at this point.
        assertThrows(NullPointerException.class, () -> SignInPreferences.getInstance(null));
    }
}
