// Stand-in for com.poovam.pinedittextfield.LinePinField (pin-edittext-field library, not served by
// Maven Central). Written from the app's callers (SignupActivityTwo, ProfileFragment), which use it
// as a plain text field for the 4-digit verification code. It reads no custom XML attributes.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A numeric text field that holds at most {@link #NUMBER_OF_FIELDS} digits.
 */
public class LinePinField extends AppCompatEditText {

    private static final int NUMBER_OF_FIELDS = 4;

    public LinePinField(Context context) {
        super(context);
        init();
    }

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
    }
}
