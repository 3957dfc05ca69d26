/*
 * SQL GREATEST function. The parent evaluation produces the chosen value, and that value is then
 * converted to the argument type with the highest precedence. That type is computed on the first
 * getType call and cached in a field.
 */
package BelleVik;

import java.util.List;

public final class GreatestFunction extends FunctionExpression {

    private TypeInfo greatest;

    public GreatestFunction(ConnectionContext connection, List<Expression> params) {
        super(connection, "GREATEST", params);
    }

    @Override
    public Object evaluate(EvaluationContext context, EvaluationOptions options) throws Exception {
        Object result = super.evaluate(context, options);
        if (result == null) {
            return null;
        }

        TypeInfo greatest = getType(context);

        return context.getConverter().convert(result, greatest.dataType, greatest.length, null);
    }

    @Override
    public TypeInfo getType(EvaluationContext context) throws Exception {
        // Computed once and reused on later calls. On ties the earlier argument's type is kept,
        // because a later type replaces it only when hasHigherPrecedence returns true.
        if (greatest == null) {
            int size = getArgumentCount();

            for (int i = 0; i < size; i++) {
                TypeInfo current = getArgument(i).getResultType(context);

                if (greatest == null || DataTypes.hasHigherPrecedence(current.dataType, greatest.dataType)) {
                    greatest = current;
                }
            }

            // This can only be reached with zero arguments, since the first argument always sets
            // greatest.
            if (greatest == null) {
                throw Errors.create(ErrorCategory.SQL, "Invalid GREATEST expression.");
            }
        }

        return greatest;
    }
}
