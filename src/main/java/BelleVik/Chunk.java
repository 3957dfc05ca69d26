package BelleVik;

class Chunk {
}
