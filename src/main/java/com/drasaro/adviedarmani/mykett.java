/*
 * A second market entry point that runs bazaar's purchase screen unchanged.
 */
package com.drasaro.adviedarmani;

public class mykett extends bazaar {
}
