package BelleVik;

class ChunkIndex {

    final int capacity;

    ChunkIndex(int capacity) {
        this.capacity = capacity;
    }
}
