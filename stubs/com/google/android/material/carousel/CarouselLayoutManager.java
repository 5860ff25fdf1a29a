// Stand-in for Material's CarouselLayoutManager (Material Components are outside this build).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void m0() {
    }
}
