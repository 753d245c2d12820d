package util;

/**
 * The outcome of a device check: whether anything was found, and the codes of what was found.
 */
public class CheckResult<R, D> {

    /**
     * Both fields are public and can be replaced after construction.
     */
    public R result;
    public D detectedCodes;

    public CheckResult(R result, D detectedCodes) {
        this.result = result;
        this.detectedCodes = detectedCodes;
    }
}
