package model;

import scan.model.MarginConfig;

/**
 * One page of the walkthrough: up to two texts, each with its style (1 a label, 3 body text;
 * a text of -1 is left out) and an image, or the margins page.
 */
public class WalkthroughPage {

    public static final int STYLE_LABEL = 1;
    public static final int STYLE_TEXT = 3;

    public final int firstText;
    public final int firstStyle;
    public final int secondText;
    public final int secondStyle;
    public final int image;
    public final MarginConfig margins;

    public WalkthroughPage(int firstText, int firstStyle, int secondText, int secondStyle, int image) {
        this.firstText = firstText;
        this.firstStyle = firstStyle;
        this.secondText = secondText;
        this.secondStyle = secondStyle;
        this.image = image;
        this.margins = null;
    }

    /**
     * margins must not be null. firstText holds margins.pageSpacing rather than a text, in label
     * style. The second text and the image are -1, so they are left out.
     */
    public WalkthroughPage(MarginConfig margins) {
        this.firstText = margins.pageSpacing;
        this.firstStyle = STYLE_LABEL;
        this.secondText = -1;
        this.secondStyle = -1;
        this.image = -1;
        this.margins = margins;
    }

    /**
     * Only the margins constructor sets margins, so only those pages return true.
     */
    public boolean isMarginPage() {
        return margins != null;
    }
}
