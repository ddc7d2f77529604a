package com.PeldaTro.butterfly.photoframes;

/**
 * Shows the background picked in Tab2 like ColorsView, in landscape (set in the manifest).
 */
public class landView extends ColorsView {
}
