/*
 * Runs bazaar's in-app purchase flow unchanged, under its own activity class.
 */
package com.drasaro.adviedarmani;

public class candoo extends bazaar {
}
