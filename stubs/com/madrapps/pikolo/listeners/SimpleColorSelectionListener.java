// Stand-in for the pikolo colour picker library, which the registry does not serve.
package com.madrapps.pikolo.listeners;

/**
 * Told of each colour that the picker's user selects.
 */
public abstract class SimpleColorSelectionListener {

    public abstract void onColorSelected(int color);
}
