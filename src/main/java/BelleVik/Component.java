package BelleVik;

class Component {
}
