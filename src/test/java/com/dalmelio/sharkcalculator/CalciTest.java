/*
 * Steps Calci through its passes by hand: division, then multiplication, each returning the
 * leftover expression as a string, then addition over signed terms.
 */
package com.dalmelio.sharkcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CalciTest {
    /**
     * Zero-width splits before and after each operator keep the operator as its own token:
     * 7/2*3-10 gives 7, /, 2, *, 3, -, 10.
     */
    private static final String SPLIT = "(?<=[-+*/])|(?=[-+*/])";

    @Test
    public void passesWorkOnWholeNumbers() {
        Calci calci = new Calci(0);
        String rest = calci.division("7/2*3-10".split(SPLIT));
        assertEquals("3*3-10", rest);
        rest = calci.multiplication(rest.split(SPLIT));
        assertEquals("9-10", rest);
        assertEquals("-1", calci.add(rest.split("(?=[-+])")));
        // The total carries over, and a negative right operand moves its sign two places back.
        assertEquals("1", calci.add(calci.multiplication("0-1*-2".split(SPLIT)).split("(?=[-+])")));
    }

    @Test
    public void divisionByZeroThrows() {
        assertThrows(ArithmeticException.class, () -> new Calci(0).division("1/0".split(SPLIT)));
    }
}
