package BelleVik;

public enum ErrorCategory {
    SQL
}
