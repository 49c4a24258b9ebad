// Stand-in for the TickSeekBar library: the state TickSeekBar reports while it is moved.
package com.warkiz.tickseekbar;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
