/*
 * Turns light readings into flags and a numeric result by evaluating rule expressions, which
 * Readings supplies as strings, against the meter's current state. Callers feed state through
 * setSourceReading, setSmoothed, setOffset and setLuxFunction. They then call calculate, which
 * derives the log-scale values, updates the lux smoother, evaluates the rule sets in a fixed order
 * and snapshots everything into a LuxResult. updateValid and updateStrict evaluate time-based
 * rules, with the timestamp in seconds as the extra variable p. Each evaluation pushes the same
 * twelve fields in as named variables, so the order in which calculate updates fields decides what
 * each rule sees.
 */
package com.jallelor.sdk.lighting;

import android.content.Context;
import android.text.TextUtils;

import com.jallelor.sdk.util.FuzzySet;
import com.jallelor.sdk.util.Utils;
import com.jallelor.sdk.sensor.LightReading;
import com.jallelor.sdk.sensor.SensorSource;
import com.jallelor.sdk.format.ReadingFormat;

import java.util.Objects;

public class LuxMeter {

    private static final String TAG = "🕯 " + LuxMeter.class.getSimpleName();

    private final SensorSource sensorSource;
    private final Readings readings;

    /**
     * Holds lux values accepted by storeLuxIfValid; its value feeds variable c and logSensorLux,
     * which read -1 while it is empty.
     */
    private final FuzzySet luxSmoother = new FuzzySet(0.4d);
    /**
     * Fed by setSmoothed and cleared by passing null; while it has no value h returns -1, and ho
     * does too unless updateFromSmoothers captured a value.
     */
    private final FuzzySet sensorSmoother = new FuzzySet(0.4d);
    /**
     * Snapshot of the sensor smoother taken by updateFromSmoothers; while null, so and ho fall
     * back to the live smoother.
     */
    private Double smoothedValue = null;
    /**
     * These defaults match the fallbacks setSourceReading applies when a reading omits the field,
     * except offset, which keeps its previous value.
     */
    private double minLux = 0.01d;
    private double lowLevel = 0d;
    private double lastLux = 0.0d;
    private double gamma = 1.8d;
    private double maxValue = 100d;
    private double offset = 0d;
    private LightReading sourceReading = null;
    /**
     * Record whether the reading supplied max, gamma and min, since the value fields alone cannot
     * tell a supplied default from a fallback.
     */
    private boolean hasTemp = false;
    private boolean hasGamma = false;
    private boolean hasMinimum = false;
    private double sLux = 0d;
    private double lux = 0d;
    private double luxNorm = 0d;
    private boolean aboveLimit = false;
    private boolean tbPass = false;
    private boolean tbLow = false;
    /**
     * Stays 1 until calculate evaluates the sd rules.
     */
    private double result = 1d;
    private boolean validFlag = false;
    private boolean strictValid = false;
    private double timeSeconds = 0d;
    private LuxResult lastResult = null;
    private RuleSet tbRules;
    private RuleSet tcRulesAlt;
    private RuleSet tcRules;
    private LuxFunction luxFunction;
    private RuleSet sdRules;
    /**
     * Function snapshot from updateFromSmoothers used by ho; luxFunction is used when it is null.
     */
    private LuxFunction activeFunction;
    private RuleSet suRules;
    private RuleSet tfRules;
    private RuleSet evRules;
    private RuleSet slRules;

    /**
     * Rule sets are built here so every evaluation method can assume they exist.
     */
    public LuxMeter(Context context, Readings readings, SensorSource sensorSource) {
        this.sensorSource = sensorSource;
        this.readings = readings;
        initRules();
    }

    /**
     * Comparison callbacks return 1 for true and 0 for false, the convention every flag check in
     * this class relies on when it compares a rule result with 1.
     */
    private static double lessOrEqual(double x, char c, double k) throws EvaluationException {
        return x <= k ? 1d : 0d;
    }

    /**
     * Builds the positional LuxResult snapshot, so argument order must follow its constructor; h
     * and ho are sampled at 0.5 and every reading-derived value is null when no reading has been
     * set.
     */
    private synchronized LuxResult buildResult() {
        return new LuxResult(
                offset,
                Defaults.defaultValue(),
                lowLevel,
                getSmoothedLow(),
                sLux,
                normalizeSensor(0.5),
                normalizeLux(0.5),
                maxValue,
                hasTemp,
                gamma,
                hasGamma,
                smoothLastLux(),
                smoothGammaLux(),
                minLux,
                hasMinimum,
                lux,
                readSensorLux(),
                luxNorm,
                tbLow,
                aboveLimit,
                tbPass,
                result,
                validFlag,
                strictValid,
                timeSeconds,
                sourceReading != null ? sourceReading.getTbValue() : null,
                sourceReading != null ? sourceReading.getZValue() : null,
                sourceReading != null ? sourceReading.getHValue() : null,
                sourceReading != null ? sourceReading.getSValue() : null,
                sourceReading != null ? sourceReading.getAlphaValue() : null,
                sourceReading != null ? sourceReading.getTValue() : null,
                sourceReading != null ? sourceReading.getCValue() : null,
                sourceReading != null ? sourceReading.getSFlag() : null,
                sourceReading != null ? sourceReading.getEValue() : null,
                sourceReading != null ? sourceReading.getGammaRaw() : null,
                sourceReading != null ? sourceReading.getTbRaw() : null,
                sourceReading != null ? sourceReading.getVOut() : null,
                sourceReading != null ? sourceReading.getOffsetRaw() : null,
                sourceReading != null ? sourceReading.getMinimum() : null);
    }

    /**
     * Null from the sensor source becomes 1, so the z variable always has a number.
     */
    private double readSensorLux() {
        final Double sensorLux = sensorSource.getLux();
        if (sensorLux == null) {
            return 1d;
        }
        return sensorLux;
    }

    private static double greaterThan(double x, char c, double k) throws EvaluationException {
        return x > k ? 1d : 0d;
    }

    /**
     * Returns -1 while the lux smoother has no value, for example before any lux has passed
     * storeLuxIfValid.
     */
    private double getSmoothedLow() {
        return Utils.firstNonNull(luxSmoother.getValue(), -1d);
    }

    /**
     * Acts as logical AND on 1/0 operands: only x = 1 and k = 1 give 1, while 1 and 0 give 0.
     */
    private static double equalsOne(double x, char c, double k) throws EvaluationException {
        return 1d != x || 1d != k ? 0d : 1d;
    }

    private double smoothLastLux() {
        return Utils.firstNonNull(sensorSmoother.getValue(), -1d);
    }

    private static double lessThan(double x, char c, double k) throws EvaluationException {
        return x < k ? 1d : 0d;
    }

    /**
     * Acts as logical OR on 1/0 operands: 0 only when neither side is 1, so 1 and 0 give 1 and 0
     * and 0 give 0.
     */
    private static double notEqualsOne(double x, char c, double k) throws EvaluationException {
        return 1d != x && 1d != k ? 0d : 1d;
    }

    /**
     * Prefers the snapshot from updateFromSmoothers, then the live sensor smoother, then -1 via
     * smoothLastLux.
     */
    private double smoothGammaLux() {
        return Utils.firstNonNull(smoothedValue, smoothLastLux());
    }

    private static double greaterOrEqual(double x, char c, double k) throws EvaluationException {
        return x >= k ? 1d : 0d;
    }

    public synchronized double getResult() {
        return this.result;
    }

    public synchronized boolean isTbLow() {
        return this.tbLow;
    }

    public synchronized boolean isAboveLimit() {
        return this.aboveLimit;
    }

    public synchronized boolean hasMinimumPass() {
        return this.tbPass;
    }

    /**
     * Captures the current function, sensor smoother value and lux so later evaluations of so, vo
     * and ho read these frozen values even after setSmoothed or setLuxFunction change the live
     * ones; calculate overwrites luxNorm again on its next run.
     */
    public synchronized void updateFromSmoothers() {
        this.activeFunction = this.luxFunction;
        this.smoothedValue = sensorSmoother.getValue();
        this.luxNorm = lux;
    }

    /**
     * All twelve variables are set again on every call because the fields change between
     * evaluations; rule-specific variables such as p are set by the caller beforehand.
     */
    private double evaluateRules(RuleSet rules, String rule) throws AnalysisException {
        try {
            return rules
                    .setVariable("a", lowLevel)
                    .setVariable("c", getSmoothedLow())
                    .setVariable("e", sLux)
                    .setVariable("F", offset)
                    .setVariable("i", maxValue)
                    .setVariable("n", gamma)
                    .setVariable("s", smoothLastLux())
                    .setVariable("so", smoothGammaLux())
                    .setVariable("t", minLux)
                    .setVariable("v", lux)
                    .setVariable("vo", luxNorm)
                    .setVariable("z", readSensorLux())
                    .evaluate(rule);
        } catch (EvaluationException e) {
            // Evaluation failures reach callers as AnalysisException, which every public
            // evaluation method declares.
            final AnalysisException analysisException = new AnalysisException(e);
            throw analysisException;
        }
    }

    /**
     * Backs the ho rule: normalizes its single argument with the snapshot-aware normalizeLux.
     */
    private double scaleForRule(String x, RuleSet.Arguments arguments) throws EvaluationException {
        return normalizeLux(arguments.getArg());
    }

    /**
     * Backs the h rule: normalizes with the live smoother and luxFunction only.
     */
    private double scaleSensor(String x, RuleSet.Arguments arguments) throws EvaluationException {
        return normalizeSensor(arguments.getArg());
    }

    private void initRules() {
        tbRules = createRules();
        tcRulesAlt = createRules();
        tcRules = createRules();
        sdRules = createRules();
        suRules = createRules();
        tfRules = createRules();
        evRules = createRules();
        slRules = createRules();
    }

    /**
     * Every rule set gets the same clamp, h and ho functions and operators; the F set here is
     * overwritten on each evaluation by evaluateRules.
     */
    private RuleSet createRules() {
        // '£' and '€' stand in for ">=" and "<=" in the rule expressions
        return new RuleSet()
                .addRule("clamp", (x1, arguments) -> clampRule(x1, arguments))
                .addOperator(new RuleSet.Operator('>', 10, 10, 66, false,
                        LuxMeter::greaterThan))
                .addOperator(new RuleSet.Operator('<', 10, 10, 66, false,
                        LuxMeter::lessThan))
                .addOperator(new RuleSet.Operator('&', 5, 5, 66, false,
                        LuxMeter::equalsOne))
                .addOperator(new RuleSet.Operator('|', 5, 5, 66, false,
                        LuxMeter::notEqualsOne))
                .addOperator(new RuleSet.Operator((char) 163, 10, 10, 66, false,
                        LuxMeter::greaterOrEqual))
                .addOperator(new RuleSet.Operator((char) 8364, 10, 10, 66, false,
                        LuxMeter::lessOrEqual))
                .addRule("h", (x, arguments) -> this.scaleSensor(x, arguments))
                .addRule("ho", (x, arguments) -> this.scaleForRule(x, arguments))
                .setDefault("A", Defaults.defaultValue())
                .setVariable("F", offset);
    }

    /**
     * Returns an empty string until calculate has stored a result; otherwise prints the raw rule
     * inputs from readings followed by values from the last snapshot.
     */
    public String toDebugString() {
        if (null == this.lastResult) {
            return "";
        }
        return TextUtils.join("\n", new String[]{
                "<- tc: " + readings.getTc(),
                "<- tf: " + readings.getTf(),
                "<- tb: " + readings.getTb(),
                "<- sd: " + readings.getSd(),
                "<- ev: " + readings.getEv(),
                "<- su: " + readings.getSu(),
                "<- sl: " + readings.getSl(),
                "<- cl: " + readings.getCl(),
                "A = " + ReadingFormat.format(this.lastResult.aValue),
                "F = " + ReadingFormat.format(this.lastResult.fValue) + " z = " + ReadingFormat.format(this.lastResult.zValue),
                "a = " + ReadingFormat.format(this.lastResult.alphaValue),
                "c = " + ReadingFormat.format(this.lastResult.cValue),
                "e = " + ReadingFormat.format(this.lastResult.eValue),
                "h[o](0.5) = " + ReadingFormat.format(this.lastResult.minLux) + " [" + ReadingFormat.format(this.lastResult.lowLevel) + "]",
                "i = " + ReadingFormat.format(this.lastResult.iValue),
                "n = " + ReadingFormat.format(this.lastResult.nValue),
                "s[o] = " + ReadingFormat.format(this.lastResult.sValue) + " [" + ReadingFormat.format(this.lastResult.sFlag) + "]",
                "t = " + ReadingFormat.format(this.lastResult.tValue),
                "v[o] = " + ReadingFormat.format(this.lastResult.vValue) + " [" + ReadingFormat.format(this.lastResult.vOut) + "]",
                "p = " + ReadingFormat.format(this.lastResult.lux),
                "ld = " + (this.lastResult.hasA ? 2 : 1),
                "-> tc = " + this.lastResult.tcValue + " tf = " + this.lastResult.tfValue + " tb = " + this.lastResult.tbValue + " sd = " + ReadingFormat.formatRaw(this.lastResult.sdValue) + " su = " + this.lastResult.suValue + " sl = " + this.lastResult.sLux
        });
    }

    /**
     * Computes log2(gamma² / minLux); with the defaults 1.8 and 0.01 this is log2(324) ≈ 8.34.
     * Non-positive inputs give 0 instead of an infinite or NaN value.
     */
    private double computeLog2Ratio() {
        if (this.minLux > 0d && this.gamma > 0d) {
            return Math.log((this.gamma * this.gamma) / this.minLux) / Math.log(2d);
        }
        return 0d;
    }

    /**
     * Scales the function's output by 1/255, so an output of 127.5 gives 0.5; -1 signals no
     * smoother value or no function.
     */
    private double normalizeLux(double value) {
        Double smoothVal = smoothedValue != null ? smoothedValue : sensorSmoother.getValue();
        LuxFunction func = activeFunction != null ? activeFunction : luxFunction;
        if (smoothVal == null || func == null) {
            return -1d;
        }
        return func.apply(value) / 255d;
    }

    /**
     * A value joins the lux smoother only when it lies in (0, 100000] and minLux is at most 10.
     * Otherwise the smoother is left unchanged.
     */
    private void storeLuxIfValid() throws AnalysisException {
        // The sl rule sees the lux computed earlier in calculate through v; a rejected value
        // leaves getSmoothedLow and logSensorLux returning what they did before.
        double sl = evaluateRules(slRules, readings.getLux());
        if (sl <= 0d || sl > 100000d || minLux > 10d) {
            String.format("C.Lux error: the value of %f is out of range!", sl);
        } else {
            luxSmoother.add(sl);
        }
    }

    public synchronized boolean updateValid(long timestampMs) throws AnalysisException {
        // Milliseconds become seconds, for example 1500 gives 1.5, and reach the tf rules as p.
        timeSeconds = timestampMs / 1000d;
        // Only an exact result of 1 counts as valid; any other number, including 2, is false.
        final boolean isValid = evaluateRules(tfRules.setVariable("p", timeSeconds), readings.getTfRaw()) == 1d;
        validFlag = isValid;
        return isValid;
    }

    /**
     * Reads three arguments in call order and hands them to clampDouble in that same order.
     */
    private static double clampRule(String x, RuleSet.Arguments arguments) throws EvaluationException {
        return Utils.clampDouble(arguments.getArg(), arguments.getArg(), arguments.getArg());
    }

    /**
     * Base-2 log of the lux smoother, for example 8 gives 3; -1 when it is empty.
     */
    private double logSensorLux() {
        Double luxValue = luxSmoother.getValue();
        return luxValue == null ? -1d : Math.log(luxValue) / Math.log(2d);
    }

    /**
     * Unlike normalizeLux, ignores the snapshot and uses only the live smoother and luxFunction.
     */
    private double normalizeSensor(double value) {
        return (sensorSmoother.getValue() != null && luxFunction != null) ? (luxFunction.apply(value) / 255d) : -1d;
    }

    public synchronized LuxResult calculate(boolean updateLux) throws AnalysisException {
        // sLux is computed first because every following evaluation passes it as e.
        sLux = computeLog2Ratio();

        // A lastLux of exactly 0 counts as absent, so the log2 of the lux smoother is used
        // instead, or -1 if that is empty.
        double base = lastLux != 0d ? lastLux : logSensorLux();
        lux = base;
        luxNorm = base;

        // With updateLux the su rule replaces lux, but luxNorm keeps the base value.
        if (updateLux) {
            lux = evaluateRules(suRules, readings.getSuRaw());
        }

        // Runs after lux is set and before the flag rules, so the sl rule sees the new lux and the
        // flag rules see the updated c.
        storeLuxIfValid();
        aboveLimit = evaluateRules(tcRulesAlt, readings.getZ()) == 1d;
        tbPass = evaluateRules(tbRules, readings.getV()) == 1d;
        tbLow = evaluateRules(tcRules, readings.getT()) == 1d;
        // The result is stored as the raw rule value, not compared with 1 like the flags.
        result = evaluateRules(sdRules, readings.getResultRaw());

        // The snapshot is kept for toDebugString and also returned.
        lastResult = buildResult();
        return lastResult;
    }

    public synchronized boolean updateStrict(long timestampMs) throws AnalysisException {
        // Works like updateValid but uses the ev rules and stores the outcome in strictValid.
        timeSeconds = timestampMs / 1000d;
        final boolean isValid = evaluateRules(evRules.setVariable("p", timeSeconds), readings.getEvRaw()) == 1d;
        strictValid = isValid;
        return isValid;
    }

    public synchronized void setSourceReading(LightReading reading) {
        Objects.toString(reading);
        // The reading must not be null; each absent field falls back to its default, and for max,
        // gamma and min the matching flag records whether it was present.
        lowLevel = Utils.firstNonNull(reading.getLow(), 0d);

        Double maxReading = reading.getMax();
        hasTemp = maxReading != null;
        maxValue = Utils.firstNonNull(maxReading, 100d);

        Double gammaReading = reading.getGamma();
        hasGamma = gammaReading != null;
        gamma = Utils.firstNonNull(gammaReading, 1.8d);

        // A missing last value becomes 0, which makes calculate use the lux smoother instead.
        lastLux = Utils.firstNonNull(reading.getLast(), 0d);

        Double minReading = reading.getMin();
        hasMinimum = minReading != null;
        minLux = Utils.firstNonNull(minReading, 0.01d);

        Double offsetReading = reading.getOffset();
        // Unlike the other fields, a missing offset keeps the current value, which setOffset may
        // have set.
        offset = Utils.firstNonNull(offsetReading, offset);

        this.sourceReading = reading;
    }

    public synchronized void setSmoothed(Double smoothed) {
        // A null clears the smoother, so h and s return -1 until new values arrive.
        if (smoothed != null) {
            sensorSmoother.add(smoothed);
        } else {
            sensorSmoother.reset();
        }
    }

    public synchronized void setOffset(Float offsetVal) {
        // A null keeps the current offset; a non-null float widens to double.
        if (offsetVal != null) {
            offset = offsetVal;
        }
    }

    /**
     * Takes effect for h at once; ho keeps the snapshot from updateFromSmoothers while one exists.
     */
    public synchronized void setLuxFunction(LuxFunction fn) {
        luxFunction = fn;
    }
}
