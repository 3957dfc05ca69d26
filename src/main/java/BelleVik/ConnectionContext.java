package BelleVik;

public class ConnectionContext {
}
