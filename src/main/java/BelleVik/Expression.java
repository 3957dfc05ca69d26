package BelleVik;

/**
 * A constant argument: a value with its type.
 */
public class Expression {

    private Object value;
    private TypeInfo type;

    public Expression(Object value, TypeInfo type) {
        this.value = value;
        this.type = type;
    }

    public Object evaluate(EvaluationContext context, EvaluationOptions options) throws Exception {
        return value;
    }

    public TypeInfo getResultType(EvaluationContext context) throws Exception {
        return type;
    }
}
