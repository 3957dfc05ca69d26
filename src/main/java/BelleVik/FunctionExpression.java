package BelleVik;

import java.util.List;

public abstract class FunctionExpression {

    private String name;
    private List<Expression> params;

    public FunctionExpression(ConnectionContext connection, String name, List<Expression> params) {
        this.name = name;
        this.params = params;
    }

    public int getArgumentCount() {
        return params.size();
    }

    public Expression getArgument(int i) {
        return params.get(i);
    }

    public abstract TypeInfo getType(EvaluationContext context) throws Exception;

    /**
     * GREATEST is the one function computed here: null when an argument is null, else the largest,
     * each value converted to getType before they are compared.
     */
    public Object evaluate(EvaluationContext context, EvaluationOptions options) throws Exception {
        if (!"GREATEST".equalsIgnoreCase(name)) {
            throw Errors.create(ErrorCategory.SQL, "Unknown function: " + name + ".");
        }

        TypeInfo type = getType(context);
        Comparable greatest = null;
        for (Expression param : params) {
            Object value = param.evaluate(context, options);
            if (value == null) {
                return null;
            }
            Comparable current = (Comparable) context.getConverter().convert(value, type.dataType, type.length, null);
            if (greatest == null || current.compareTo(greatest) > 0) {
                greatest = current;
            }
        }

        return greatest;
    }
}
