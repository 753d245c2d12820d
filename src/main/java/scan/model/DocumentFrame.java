package scan.model;

/**
 * The size, in pixels, that a captured side is scaled to before it is sent.
 */
public class DocumentFrame {

	public final int width;
	public final int height;

	/**
	 * Immutable: both sizes are fixed at construction.
	 */
	public DocumentFrame(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
