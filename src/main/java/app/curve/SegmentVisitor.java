/*
 * A callback interface with two hooks. One receives a channel span with an arbitrary payload; the
 * other receives a segment-type transition with an index and a list of vertices.
 */
package app.curve;

import channel.ChannelSpan;

import java.util.ArrayList;

public interface SegmentVisitor {
    void onEvent(ChannelSpan channelSpan, Object payload);

    void onTransition(SegmentType segmentType, int i, ArrayList vertices, SegmentType duration);
}
