package store;

import crashlytics.storage.FileLayout;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;

/** Writes session keys as a JSON array into the session's directory of a storage layout. */
public final class MetadataStore {
    private final FileLayout fileStore;

    public MetadataStore(FileLayout fileStore) {
        this.fileStore = fileStore;
    }

    /** Writes to the session file "internal-keys" or "keys"; a failure is thrown. */
    public void write(String sessionId, List<String> keys, boolean internal) throws IOException {
        Files.write(
                fileStore.sessionFile(sessionId, internal ? "internal-keys" : "keys").toPath(),
                new JSONArray(keys).toString().getBytes(StandardCharsets.UTF_8));
    }
}
