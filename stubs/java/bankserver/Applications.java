package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's application services, which can't be had: the document types and
 * subtypes each kind of process takes (private/DocumentsTypes, private/DocumentsSubtypes).
 */
public class Applications {

    /** A document uploaded to an application: its type and subtype codes and the file. */
    public static class Document {
        public final String id;
        public final String type;
        public final String subtype;
        public final String fileName;
        public final String contentType;
        public final String content;
        public final String date;

        Document(String id, String type, String subtype, String fileName, String contentType, String content) {
            this.id = id;
            this.type = type;
            this.subtype = subtype;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
            this.date = BankServer.now();
        }

        /** The document as the app reads it in an uploaded documents list. */
        JsonObject toJson(String processId) {
            JsonObject document = new JsonObject();
            document.addProperty("DocumentId", id);
            document.addProperty("ProcessDocumentId", id);
            document.addProperty("ProcessId", processId);
            document.addProperty("DocumentType", type);
            document.addProperty("DocumentSubtype", subtype);
            document.addProperty("FileName", fileName);
            document.addProperty("CreationDate", date);
            document.addProperty("LastChangeDate", date);
            return document;
        }
    }

    /** The document types the bank knows, by code: each description, then its subtypes' codes and descriptions. */
    static final Map<String, String[]> DOCUMENT_TYPES = new LinkedHashMap<>();
    /** The document types each kind of process takes, by process type. */
    static final Map<Integer, List<String>> PROCESS_DOCUMENTS = new LinkedHashMap<>();
    private static final AtomicLong nextDocumentId = new AtomicLong(880000);

    static {
        DOCUMENT_TYPES.put("ID", new String[]{"Identity document", "IDB", "ID book", "IDC", "Smart ID card"});
        DOCUMENT_TYPES.put("PAS", new String[]{"Passport"});
        DOCUMENT_TYPES.put("PRM", new String[]{"Permit", "WRK", "Work permit", "STU", "Study permit", "RES", "Permanent residence permit"});
        DOCUMENT_TYPES.put("POA", new String[]{"Proof of address", "UTL", "Utility bill", "BST", "Bank statement", "LSE", "Lease agreement"});
        DOCUMENT_TYPES.put("POI", new String[]{"Proof of income", "PSL", "Payslip", "BSI", "Bank statement"});
        PROCESS_DOCUMENTS.put(Kyc.PROCESS_TYPE, List.of("PAS", "PRM", "ID", "POA"));
    }

    Applications(BankServer server) {
        server.register("private/DocumentsTypes", this::documentTypes);
        server.register("private/DocumentsSubtypes", this::documentSubtypes);
    }

    static Document newDocument(String type, String subtype, String fileName, String contentType, String content) {
        return new Document(String.valueOf(nextDocumentId.incrementAndGet()), type, subtype, fileName, contentType, content);
    }

    /** A document list entry (PayoutItem) with its code and description. */
    static JsonObject item(String code, String description) {
        JsonObject item = new JsonObject();
        item.addProperty("Code", code);
        item.addProperty("Description", description);
        item.addProperty("IsVisible", true);
        return item;
    }

    /** Every document type and subtype with its description. */
    static JsonArray descriptions() {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String[]> type : DOCUMENT_TYPES.entrySet()) {
            items.add(item(type.getKey(), type.getValue()[0]));
            for (int i = 1; i + 1 < type.getValue().length; i += 2) {
                items.add(item(type.getValue()[i], type.getValue()[i + 1]));
            }
        }
        return items;
    }

    /** The document types the process type takes. */
    JsonObject documentTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonElement processType = call.body.get("ProcessType");
        List<String> types = processType == null || processType.isJsonNull() ? null : PROCESS_DOCUMENTS.get(processType.getAsInt());
        if (types == null) {
            throw new BankServer.ServiceError("DOC0001", "This process takes no documents.");
        }
        JsonArray items = new JsonArray();
        for (String type : types) {
            items.add(item(type, DOCUMENT_TYPES.get(type)[0]));
        }
        JsonObject result = new JsonObject();
        result.add("Parameters", items);
        return result;
    }

    /** The subtypes of the document type; a type without subtypes has none. */
    JsonObject documentSubtypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String[] type = DOCUMENT_TYPES.get(String.valueOf(BankServer.string(call.body, "DocumentType")));
        if (type == null) {
            throw new BankServer.ServiceError("DOC0002", "This document type is not known.");
        }
        JsonArray items = new JsonArray();
        for (int i = 1; i + 1 < type.length; i += 2) {
            items.add(item(type[i], type[i + 1]));
        }
        JsonObject result = new JsonObject();
        result.add("Parameters", items);
        return result;
    }
}
