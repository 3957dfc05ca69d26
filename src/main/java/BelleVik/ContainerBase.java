package BelleVik;

class ContainerBase {
}
