/*
 * Drives each text-field piece, the inset shape drawable, the swipe-dismiss pre-draw listener and
 * the sign-in store once on a Robolectric activity and prints what each did, asserting nothing. A
 * TextInputLayout, its EditText and its end part a_2 are built and linked by hand. The clear-text
 * and password delegates then work in turn on that same EditText and end icon m, so each step
 * starts from the state the one before it left. Idling the main looper lets queued work finish
 * before c() reports whether the icon shows.
 */
package ui;

import android.app.Activity;
import android.graphics.RectF;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.signin.cache.SignInPreferences;
import shape.ShapeModel;
import ui.swipe.SwipeDismissPreDrawListener;
import ui.textinput.ClearTextEndIconDelegate;
import ui.textinput.DefaultEndIconDelegate;
import ui.textinput.EndIconClickListener;
import ui.textinput.InsetShapeDrawable;
import ui.textinput.PasswordToggleEndIconDelegate;
import ui.textinput.StartIconContainer;

/**
 * The library pieces, each driven once as its caller drives it, on a real EditText and views.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextInputLayout field = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        // The field's only link to its EditText is j, so it is set here as well as added as a
        // child view.
        field.j = editText;
        field.addView(editText);
        // The a_2 constructor stores itself as field.endLayout, so the end part exists before any
        // delegate can reach it through the field.
        a_2 endLayout = new a_2(field);
        field.addView(endLayout);
        activity.setContentView(field);

        ClearTextEndIconDelegate clearText = new ClearTextEndIconDelegate(endLayout);
        clearText.setUp();
        clearText.onEditTextAttached(editText);
        // The delegate's focus listener is wired to the EditText by hand, so that requestFocus
        // below reaches the delegate.
        editText.setOnFocusChangeListener(clearText.getOnEditFocusChangeListener());
        editText.setText("hello");
        editText.requestFocus();
        // Runs the main looper's queued work for up to one second so the icon's state has settled
        // before c() is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Clear text: typed 'hello' with focus, icon shown: " + endLayout.c());
        new EndIconClickListener(clearText).onClick(endLayout.m);
        // The field tells its end icon mode after each text change.
        clearText.updateIconVisibility();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Clear text: tapped, text '" + editText.getText() + "', icon shown: " + endLayout.c());

        // The delegate is attached to the EditText before the input type is set and before setUp,
        // the same order LibraryPiecesTest uses.
        PasswordToggleEndIconDelegate password = new PasswordToggleEndIconDelegate(endLayout, 0);
        password.onEditTextAttached(editText);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setUp();
        // A non-null transformation method means the text is masked; LibraryPiecesTest checks that
        // it is a PasswordTransformationMethod.
        System.out.println("Password: masked after setUp: " + (editText.getTransformationMethod() != null));
        password.getOnIconClickListener().onClick(endLayout.m);
        System.out.println("Password: tapped, masked: " + (editText.getTransformationMethod() != null));

        // A long-click listener is given first so the print shows whether
        // DefaultEndIconDelegate.setUp leaves the icon long-clickable; the tests expect it not to.
        endLayout.m.setOnLongClickListener(view -> true);
        new DefaultEndIconDelegate(endLayout).setUp();
        System.out.println("Plain icon: long-clickable after setUp: " + endLayout.m.isLongClickable());

        // The array passed to obtainStyledAttributes puts attribute indices[i] at TypedArray index
        // i, so text lands at 57 as the prefix and src at 64 as the icon, the positions
        // StartIconContainer reads.
        int[] indices = new int[69];
        indices[57] = android.R.attr.text;
        indices[64] = android.R.attr.src;
        TintTypedArray attributes = new TintTypedArray(activity.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "$").addAttribute(android.R.attr.src, "@android:drawable/ic_delete").build(), indices));
        StartIconContainer start = new StartIconContainer(field, attributes);
        System.out.println("Start icon: icon visible " + (start.startIconView.getVisibility() == View.VISIBLE)
                + ", prefix '" + start.prefixTextView.getText() + "'");

        // setClipBounds on a drawable from newDrawable writes into this state's clipRect, which is
        // why the print reads state rather than shape.
        InsetShapeDrawable.InsetShapeState state = new InsetShapeDrawable.InsetShapeState(new ShapeModel(4), new RectF());
        InsetShapeDrawable shape = (InsetShapeDrawable) state.newDrawable();
        shape.setClipBounds(2, 2, 8, 8);
        System.out.println("Inset shape: clip rect " + state.clipRect.toShortString());

        View snackbar = new View(activity);
        snackbar.layout(0, 0, 300, 50);
        // A 300-wide view with the default swipe direction; LibraryPiecesTest expects true, left
        // moved to 300 and alpha 0.
        boolean dismissed = new SwipeDismissPreDrawListener(new SwipeDismissBehavior()).onPreDraw(snackbar);
        System.out.println("Swipe dismiss: acted " + dismissed + ", left " + snackbar.getLeft() + ", alpha " + snackbar.getAlpha());

        // Writes the file and key the store reads; commit, unlike apply, finishes the write before
        // the read below.
        activity.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("defaultGoogleSignInAccount", "user").commit();
        SignInPreferences store = SignInPreferences.getInstance(activity);
        System.out.println("Sign-in store: account '" + store.getString("defaultGoogleSignInAccount") + "', absent key " + store.getString("none"));
    }
}
