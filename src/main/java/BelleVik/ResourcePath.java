package BelleVik;

public class ResourcePath {
}
