package za.co.melvono.africanbank.Objects;

/**
 * The toolbar's step indicator as last shown: the current step, how many steps there are and the
 * step's title.
 */
public class ToolbarCustomSteps {
    /**
     * These fields are package-private and not final, so code in this package can change them
     * after construction.
     */
    int selectedStep;
    int numberOfSteps;
    String title;

    /**
     * Values are stored as given. Nothing checks that selectedStep lies between 1 and
     * numberOfSteps.
     */
    public ToolbarCustomSteps(int selectedStep, int numberOfSteps, String title) {
        this.selectedStep = selectedStep;
        this.numberOfSteps = numberOfSteps;
        this.title = title;
    }

    public int getSelectedStep() {
        return selectedStep;
    }

    public int getNumberOfSteps() {
        return numberOfSteps;
    }

    public String getTitle() {
        return title;
    }
}
