/*
 * Preallocated pool that holds capacity entry and pending Chunk objects, four times as many spare
 * chunks, and a byte buffer four times the capacity, with a count that starts at zero.
 */
package BelleVik;

class ChunkTable {

    public ChunkIndex index;
    public Chunk[] entries;
    public Chunk[] pending;
    public Chunk[] spares;
    public byte[] data;
    public int count;

    public ChunkTable(int capacity) {
        index = new ChunkIndex(capacity);
        entries = new Chunk[capacity];
        pending = new Chunk[capacity];

        for (int i = 0; i < capacity; i++) {
            entries[i] = new Chunk();
            pending[i] = new Chunk();
        }

        spares = new Chunk[4 * capacity];
        for (int i = 0; i < 4 * capacity; i++) {
            spares[i] = new Chunk();
        }

        data = new byte[4 * capacity];
        count = 0;
    }
}
