package BelleVik;

public class ExecutionContext {
}
