package BelleVik;

public class EvaluationOptions {
}
