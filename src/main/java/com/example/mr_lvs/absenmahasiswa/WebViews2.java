package com.example.mr_lvs.absenmahasiswa;

/**
 * The same screen as WebViews, bound by its own binding.
 */
public class WebViews2 extends WebViews {
}
