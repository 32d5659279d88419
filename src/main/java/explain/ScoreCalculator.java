/*
 * Holds one static sum for stepping the VCSS total; the private constructor keeps the class from
 * being created.
 */
package explain;

/**
 * Adds one item's weight to the VCSS total.
 */
public final class ScoreCalculator {

    private ScoreCalculator() {
    }

    /**
     * MainActivity.updateScore passes the running score in the three int places and the weight
     * of the item's level, 0.0 to 3.0; the result is the running score plus that weight.
     */
    public static double calculate(int start, int previous, int score, double weight) {
        // For example, score 6 and weight 3.0 give 9.0, because the int widens to double first.
        return score + weight;
    }
}
