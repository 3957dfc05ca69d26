/*
 * Tests GreatestFunction on typed literal arguments: it returns the largest value, converted to
 * the argument type of highest precedence. Helpers wrap each value in an Expression with a
 * TypeInfo and evaluate with fresh contexts.
 */
package BelleVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class GreatestFunctionTest {

    private static Expression arg(Object value, int dataType) {
        return new Expression(value, new TypeInfo(dataType, 0));
    }

    private static GreatestFunction greatest(Expression... args) {
        return new GreatestFunction(new ConnectionContext(), Arrays.asList(args));
    }

    private static Object evaluate(Expression... args) throws Exception {
        return greatest(args).evaluate(new EvaluationContext(), new EvaluationOptions());
    }

    @Test
    public void givesTheLargestAsTheTypeOfHighestPrecedence() throws Exception {
        // 3, 7.5 and "2" compare as numbers and give 7.5 typed DOUBLE; INTEGER 10 against STRING
        // "9" gives the integer 10; two strings compare as text, so "pear" beats "apple".
        GreatestFunction mixed = greatest(arg(3, DataTypes.INTEGER), arg(7.5, DataTypes.DOUBLE), arg("2", DataTypes.STRING));
        assertEquals(7.5, mixed.evaluate(new EvaluationContext(), new EvaluationOptions()));
        assertEquals(DataTypes.DOUBLE, mixed.getType(new EvaluationContext()).dataType);

        assertEquals(10, evaluate(arg(10, DataTypes.INTEGER), arg("9", DataTypes.STRING)));
        assertEquals("pear", evaluate(arg("apple", DataTypes.STRING), arg("pear", DataTypes.STRING)));
    }

    @Test
    public void aNullArgumentGivesNull() throws Exception {
        // One null argument makes the whole result null, whatever the others hold.
        assertNull(evaluate(arg(1, DataTypes.INTEGER), arg(null, DataTypes.INTEGER)));
    }

    @Test
    public void noArgumentsOrTextThatIsNoNumberFail() throws Exception {
        try {
            // No arguments at all is rejected, and so is text such as "one" that cannot become a
            // number when a numeric argument is present.
            evaluate();
            fail();
        } catch (ConnectorException ex) {
            assertEquals("Invalid GREATEST expression.", ex.getMessage());
        }
        try {
            evaluate(arg(1, DataTypes.INTEGER), arg("one", DataTypes.STRING));
            fail();
        } catch (ConnectorException ex) {
            assertEquals("Cannot convert \"one\" to a number.", ex.getMessage());
        }
    }
}
