package app.imageloader;

/**
 * Size of the wanted image, the blur radius and how much to scale the source down first.
 */
public class RequestOptions {
    /**
     * Width and height default to 0, for which transform returns null.
     */
    public int width;
    public int height;
    public int radius = 25;
    public int sampleSize = 1;
}
