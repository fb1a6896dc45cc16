/*
 * Drives the calculator screen under Robolectric by clicking its buttons from a string of key
 * characters, then reading the display. One activity instance serves every call, so each assertion
 * starts from the display the previous sequence left behind.
 */
package com.cylalix.cdfsscx.module.calculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cylalix.cdfsscx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /**
     * Maps each key character to its button id. A character missing from the map makes KEYS.get
     * return null, and unboxing that null for findViewById throws a NullPointerException.
     */
    private static final Map<Character, Integer> KEYS = new HashMap<>();

    static {
        int[] digits = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
                R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (int i = 0; i < 10; i++) KEYS.put((char) ('0' + i), digits[i]);
        KEYS.put('.', R.id.btn_dot);
        KEYS.put('+', R.id.btn_add);
        KEYS.put('-', R.id.btn_subtract);
        KEYS.put('*', R.id.btn_multiply);
        KEYS.put('/', R.id.btn_divide);
        KEYS.put('=', R.id.btn_equals);
        KEYS.put('C', R.id.btn_clear);
        KEYS.put('<', R.id.btn_delete);
        KEYS.put('%', R.id.btn_percent);
        KEYS.put('~', R.id.btn_sign);
    }

    private CalculatorActivity calc;

    /**
     * Clicks the mapped button for each character in order and returns the display text. An empty
     * string only reads the display.
     */
    private String type(String keys) {
        for (char c : keys.toCharArray()) calc.findViewById(KEYS.get(c)).performClick();
        return ((TextView) calc.findViewById(R.id.display)).getText().toString();
    }

    @Test
    public void calculatesAndShowsErrorOnDivisionByZero() {
        // State carries over between type() calls. For example, "+5=" after a display of "12"
        // gives 17, and "+2=" after "0." gives 2.
        calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertEquals("0", type(""));
        assertEquals("19", type("12+7="));
        assertEquals("-3", type("5-8="));
        assertEquals("4.5", type("9/2="));
        assertEquals("1.5", type("0.5*3="));
        assertEquals("÷", type("8/"));
        assertEquals("Error", type("0="));
        assertEquals("0", type("C"));
        assertEquals("0.5", type("50%"));
        assertEquals("-7", type("C7~"));
        assertEquals("12", type("C123<"));
        assertEquals("17", type("+5="));
        assertEquals("0.", type("C."));
        assertEquals("2", type("+2="));
        assertEquals("0", type("C7~<+"));
    }
}
