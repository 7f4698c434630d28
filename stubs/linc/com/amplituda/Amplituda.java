// Stand-in for the Amplituda library (linc.com.amplituda), which no registry here serves: reads an audio
// file (16-bit PCM WAV directly, other formats through MediaCodec) and gives the peak amplitude per frame.
package linc.com.amplituda;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class Amplituda {
    private static final String TAG = "Amplituda";
    /** Frames per second of audio; each frame gives one amplitude. */
    public static final int FRAMES_PER_SECOND = 20;

    public interface ListCallback {
        void call(List<Integer> amplitudes);
    }

    private final Context context;
    private String path;

    public Amplituda(Context context) {
        this.context = context;
    }

    public Amplituda fromPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Decodes the file set with fromPath on a background thread and passes the peak sample value
     * (0-32767, channels mixed) of each 1/20 s frame to the callback on the main thread. A file
     * that cannot be read is logged and the callback is not called.
     */
    public void amplitudesAsList(final ListCallback callback) {
        final String source = path;
        Thread worker = new Thread(() -> {
            try {
                final List<Integer> amplitudes = compute(source);
                new Handler(Looper.getMainLooper()).post(() -> callback.call(amplitudes));
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "Cannot read amplitudes of " + source, e);
            }
        }, "amplituda");
        worker.setDaemon(true);
        worker.start();
    }

    static List<Integer> compute(String source) throws IOException {
        if (source == null || !new File(source).isFile()) {
            throw new IOException("No audio file at " + source);
        }
        FrameCollector collector = readWav(source);
        if (collector == null) {
            collector = decode(source);
        }
        return collector.finish();
    }

    /** Null when the file is not a 16-bit PCM WAV file. */
    private static FrameCollector readWav(String source) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(source)))) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                return null;
            }
            readIntLE(in);
            in.readFully(id);
            if (!"WAVE".equals(new String(id, "US-ASCII"))) {
                return null;
            }
            int channels = 0;
            int sampleRate = 0;
            while (true) {
                in.readFully(id);
                String chunk = new String(id, "US-ASCII");
                long size = readIntLE(in) & 0xFFFFFFFFL;
                if ("fmt ".equals(chunk)) {
                    if (size < 16) {
                        return null;
                    }
                    int format = readShortLE(in);
                    channels = readShortLE(in);
                    sampleRate = readIntLE(in);
                    readIntLE(in);
                    readShortLE(in);
                    int bits = readShortLE(in);
                    if (format != 1 || bits != 16 || channels < 1) {
                        return null;
                    }
                    skipFully(in, size - 16 + (size & 1));
                } else if ("data".equals(chunk)) {
                    if (sampleRate <= 0) {
                        return null;
                    }
                    FrameCollector collector = new FrameCollector(sampleRate, channels);
                    byte[] buffer = new byte[8192];
                    long left = size;
                    int carry = -1;
                    while (left > 0) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (n == -1) {
                            break;
                        }
                        left -= n;
                        int i = 0;
                        if (carry >= 0) {
                            collector.add((short) (carry | (buffer[0] << 8)));
                            i = 1;
                            carry = -1;
                        }
                        for (; i + 1 < n; i += 2) {
                            collector.add((short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8)));
                        }
                        if (i < n) {
                            carry = buffer[i] & 0xFF;
                        }
                    }
                    return collector;
                } else {
                    skipFully(in, size + (size & 1));
                }
            }
        } catch (EOFException e) {
            return null;
        }
    }

    private static FrameCollector decode(String source) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(source);
            int track = -1;
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat candidate = extractor.getTrackFormat(i);
                String mime = candidate.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = candidate;
                    break;
                }
            }
            if (track < 0) {
                throw new IOException("No audio track in " + source);
            }
            extractor.selectTrack(track);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();

            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int encoding = AudioFormat.ENCODING_PCM_16BIT;
            FrameCollector collector = null;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            int idleAfterInput = 0;
            while (!outputDone) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(10_000);
                    if (inIndex >= 0) {
                        ByteBuffer input = codec.getInputBuffer(inIndex);
                        int size = input == null ? -1 : extractor.readSampleData(input, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER && inputDone && ++idleAfterInput > 200) {
                    // The decoder never signalled the end of the stream: keep what was decoded.
                    break;
                }
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat out = codec.getOutputFormat();
                    sampleRate = out.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = out.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    if (out.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                        encoding = out.getInteger(MediaFormat.KEY_PCM_ENCODING);
                    }
                } else if (outIndex >= 0) {
                    if (collector == null) {
                        collector = new FrameCollector(sampleRate, channels);
                    }
                    ByteBuffer output = codec.getOutputBuffer(outIndex);
                    if (output != null && info.size > 0) {
                        output.position(info.offset);
                        output.limit(info.offset + info.size);
                        ByteBuffer pcm = output.slice().order(ByteOrder.LITTLE_ENDIAN);
                        if (encoding == AudioFormat.ENCODING_PCM_FLOAT) {
                            while (pcm.remaining() >= 4) {
                                float v = Math.max(-1f, Math.min(1f, pcm.getFloat()));
                                collector.add((short) (v * Short.MAX_VALUE));
                            }
                        } else if (encoding == AudioFormat.ENCODING_PCM_8BIT) {
                            while (pcm.hasRemaining()) {
                                collector.add((short) (((pcm.get() & 0xFF) - 128) << 8));
                            }
                        } else {
                            while (pcm.remaining() >= 2) {
                                collector.add(pcm.getShort());
                            }
                        }
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            }
            return collector != null ? collector : new FrameCollector(sampleRate, channels);
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
    }

    private static int readIntLE(InputStream in) throws IOException {
        int b0 = readByte(in);
        int b1 = readByte(in);
        int b2 = readByte(in);
        int b3 = readByte(in);
        return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
    }

    private static int readShortLE(InputStream in) throws IOException {
        return readByte(in) | (readByte(in) << 8);
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    /** Groups interleaved samples into frames and keeps each frame's peak magnitude. */
    private static final class FrameCollector {
        private final int samplesPerFrame;
        private final List<Integer> amplitudes = new ArrayList<>();
        private int count;
        private int peak;

        FrameCollector(int sampleRate, int channels) {
            samplesPerFrame = Math.max(1, sampleRate * Math.max(1, channels) / FRAMES_PER_SECOND);
        }

        void add(short sample) {
            int magnitude = sample == Short.MIN_VALUE ? Short.MAX_VALUE : Math.abs(sample);
            if (magnitude > peak) {
                peak = magnitude;
            }
            if (++count == samplesPerFrame) {
                amplitudes.add(peak);
                count = 0;
                peak = 0;
            }
        }

        List<Integer> finish() {
            if (count > 0) {
                amplitudes.add(peak);
                count = 0;
                peak = 0;
            }
            return amplitudes;
        }
    }
}
