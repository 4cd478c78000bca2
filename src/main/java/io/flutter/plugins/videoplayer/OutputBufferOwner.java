/*
 * Bridges two unrelated callbacks through one untyped field, casting it to whichever type the
 * called method needs.
 */
package io.flutter.plugins.videoplayer;

import android.util.LongSparseArray;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory;

// Holds either the player map (a LongSparseArray) or an Mp2AudioDecoder, depending on
// which interface it is used through.
public final class OutputBufferOwner
    implements DecoderOutputBuffer.Owner, PlatformVideoViewFactory.VideoPlayerProvider {

  /**
   * Its type is not checked at construction. Calling the method meant for the other role throws
   * ClassCastException.
   */
  public final Object instances;

  public OutputBufferOwner(Object instances) {
    this.instances = instances;
  }

  @Override
  public VideoPlayer getVideoPlayer(Long playerId) {
    // An id absent from the map returns null, while a null playerId throws NullPointerException
    // when it is unboxed.
    return (VideoPlayer) ((LongSparseArray) this.instances).get(playerId.longValue());
  }

  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
    Mp2AudioDecoder.releaseBuffer(
        (Mp2AudioDecoder) this.instances, (SimpleDecoderOutputBuffer) decoderOutputBuffer);
  }
}
