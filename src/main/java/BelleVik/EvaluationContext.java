package BelleVik;

public class EvaluationContext {

    private TypeConverter converter = new TypeConverter();

    public TypeConverter getConverter() {
        return converter;
    }
}
