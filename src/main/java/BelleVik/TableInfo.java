package BelleVik;

public class TableInfo {
}
