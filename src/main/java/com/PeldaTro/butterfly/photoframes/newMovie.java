package com.PeldaTro.butterfly.photoframes;

/**
 * One background in a gallery grid: its id and its picture's drawable id.
 */
public class newMovie {
    final int id;
    final int image;

    public newMovie(int id, String name, int image, int thumb) {
        this.id = id;
        this.image = image;
    }
}
