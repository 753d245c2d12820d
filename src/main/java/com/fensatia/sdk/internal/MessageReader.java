/*
 * Reads framed commands from a byte stream, checks each one, and applies its effect to the shared
 * SecureSession. Each message starts with a flag byte and a command code, then has fields read
 * through FieldDataInputStream; some commands wrap a second field stream inside a bytes field. A
 * handshake branch derives the symmetric keys and sets channelSecure, and data commands use those
 * keys. run calls readCommand in a loop until the stream ends or a read fails, then closes.
 * Decrypted stream data is appended to this object's own ChannelInputStream buffer, and connection
 * data and responses are passed to the session.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Acts both as the reader loop (Runnable) and as the stream consumers read decrypted channel data
 * from, because command 219 appends its plaintext to this stream's buffer.
 */
public final class MessageReader extends ChannelInputStream implements Runnable {

    /**
     * Shared mutable handshake and channel state: challenges, keys, channelSecure, the company
     * certificate. Branches below both read and write it, so the order in which commands arrive
     * matters.
     */
    protected SecureSession session;
    /**
     * Reads every outer field. Nested payloads get their own FieldDataInputStream over a byte
     * array, so reading them never advances this one.
     */
    protected FieldDataInputStream reader;

    /**
     * Supplies the user credential that command 206 needs for the serial number check and for
     * private-key decryption.
     */
    private final CredentialStore certificates;
    /**
     * Notified only after a renewed company certificate has been verified and installed.
     * Exceptions from the callback are swallowed.
     */
    private final CertificateRenewalListener sessionKeys;

    /**
     * Only stores the collaborators; nothing is read until readCommand or run is called.
     */
    public MessageReader(SecureSession session, InputStream s, CredentialStore certificates, CertificateRenewalListener sessionKeys) {
        this.session = session;
        this.reader = new FieldDataInputStream(s);
        this.certificates = certificates;
        this.sessionKeys = sessionKeys;
    }

    @Override
    public final void close() throws IOException {
        // The session is notified first. The finally block closes the underlying reader and this
        // stream even if onReaderClosed throws, and that exception still propagates afterwards.
        try {
            session.onReaderClosed();
        } finally {
            reader.close();
            super.close();
        }
    }

    /**
     * Reads exactly one message and handles it, returning its command code, or 0 for an
     * unrecognised code. Malformed input, a wrong field count or a failed check throws IOException
     * or a subclass.
     */
    public final int readCommand() throws IOException {
        Vector signature;
        byte b;

        // EOFException is rethrown unchanged so run can tell a normal end of stream apart from
        // other failures. Other IOExceptions are rewrapped with context and only their message is
        // kept.
        try {
            b = reader.readByte();
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new IOException("Failed to read flag byte. " + e.getMessage());
        }

        // Bit 0 of the flag byte must be set.
        if ((b & 1) <= 0) {
            // The flag is printed as a signed byte, so a flag of 0xFE shows as -2 in this message.
            throw new IOException("Unsupported flags; expected 1 instead of " + b + ".");
        }

        // The command code picks the branch below. Each handled branch reads its own fields from
        // reader, so the next call starts at the following flag byte.
        final int cmd = reader.readCommandCode("Failed to read command.");

        // These locals are reused by several branches; fieldCount only holds the last count that
        // was checked.
        int fieldCount;
        byte[] payload;
        FieldDataInputStream payloadReader;
        int payloadLength;

        switch (cmd) {
            // -----------------------------------------------------------------
            case 205:
                // This code is always rejected as unexpected input.
                throw new IOException("Received unexpected ChalReqCmd from company.");
            // -----------------------------------------------------------------
            case 206: {
                // The outer ChalRespCmd has two fields: the user certificate serial number, then
                // the asymmetrically encrypted payload.
                if ((fieldCount = reader.readFieldCount("ChalRespCmd, failed to read field count.")) != 2) {
                    throw new FieldCountException();
                }

                if (session == null) {
                    throw new IOException("ChalRespCmd, internal instance varaible eSocket is null.");
                }

                // The same credential is used for the serial check and for decryption, so both
                // must refer to the current user certificate.
                final X509Credential privateKey = certificates.getUserCredential();

                // The serial number is compared before decryption is attempted, so a message meant
                // for another certificate fails early.
                if (!ByteArrays.areEqual(reader.readBytesField("ChalRespCmd, failed to read user cerificate serial number."), privateKey.serialNumber())) {
                    throw new IOException("ChalRespCmd, user certificate serial number mismatch.");
                }

                payload = reader.readBytesField("ChalRespCmd, failed to read asymmetricly encrypted data.");

                try {
                    // Any decryption failure becomes an IOException that carries the original
                    // message.
                    payload = privateKey.privateDecrypt(payload);
                } catch (Exception ex) {
                    throw new IOException("ChalRespCmd, asymmetric decryption failed. " + ex.getMessage());
                }

                // The decrypted bytes are a nested field stream with four fields: timestamp,
                // echoed client challenge, user challenge and initial client packet, read in that
                // order.
                payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload));

                if ((fieldCount = payloadReader.readFieldCount("ChalRespCmd, failed to read payload's field count.")) != 4) {
                    throw new FieldCountException();
                }

                // The timestamp is in seconds and is scaled to milliseconds before the local clock
                // is subtracted. For example, a server time of 5000 s with a local time of
                // 4,998,000 ms gives an offset of +2000 ms.
                session.sessionState.serverTimeOffset = payloadReader.readLongField("ChalRespCmd, failed to read time stamp.") * 1000L - java.lang.System.currentTimeMillis();

                payload = payloadReader.readBytesField("ChalRespCmd, failed to read company challenge response.");

                // The company must echo the client challenge byte for byte, or the handshake stops
                // here before any key is set.
                if (!ByteArrays.areEqual(session.clientChallenge, payload)) {
                    throw new IOException("ChalRespCmd, server failed to answer challenge correctly.");
                }

                // The user challenge is stored on the session before the keys are derived and
                // stays there afterwards.
                session.userChallenge = payloadReader.readBytesField("ChalRespCmd, failed to read user's challenge.");
                final byte[] userChallenge = session.userChallenge;
                final byte[] clientChallenge = session.clientChallenge;

                // XOR pairs the bytes by index, so the two challenges must be the same length.
                // This throws RuntimeException, not IOException, so it is outside the catches in
                // run.
                if (userChallenge.length != clientChallenge.length) {
                    throw new RuntimeException("Length of byte arrays differ.");
                }

                // The symmetric key is the XOR of both challenges.
                byte[] keyMaterial = new byte[userChallenge.length];

                // Each key byte is one byte of each challenge XORed together; for example, 0x0F
                // and 0xF0 give 0xFF.
                for (int i = 0; i < userChallenge.length; i++) {
                    keyMaterial[i] = (byte) (userChallenge[i] ^ clientChallenge[i]);
                }

                // Both directions are built from the same key material; inboundKey is the one
                // later used to decrypt commands 218 to 225.
                session.sessionState.inboundKey = new SymmetricKey(keyMaterial);
                session.sessionState.outboundKey = new SymmetricKey(keyMaterial);

                // The client challenge is no longer needed.
                session.clientChallenge = null;

                // The fourth payload field is only stored on sessionState; nothing in this reader
                // uses it.
                session.sessionState.initialClientPacket = payloadReader.readBytesField("ChalRespCmd, failed to read initial client symmetric packet.");
                return cmd;
            }
            // -----------------------------------------------------------------
            case 209: {
                // ErrorCmd has three fields: error level, error code and message.
                if ((fieldCount = reader.readFieldCount("ErrorCmd, failed to read field count.")) != 3) {
                    throw new FieldCountException();
                }

                final int responseType = reader.readByteField("ErrorCmd, failed to read error level.");
                final int responseCode = reader.readIntField("ErrorCmd, failed to read error code.");
                final java.lang.String responseMessage = reader.readStringField("ErrorCmd, failed to read error message.");

                // Only level 0 is thrown as ServerErrorException. Any other level is read and
                // dropped, and 209 is returned so the loop keeps going.
                if (responseType == 0) {
                    throw new ServerErrorException(responseCode, responseMessage);
                }

                return cmd;
            }
            // -----------------------------------------------------------------
            case 210: {
                // Control messages are refused until command 218 has set channelSecure.
                if (!session.channelSecure) {
                    throw new IOException("Channel not secure");
                }

                // The outer message has two fields: the forwarded control message, then a
                // signature that readSignature reads further down.
                if ((fieldCount = reader.readFieldCount("ControlCmd, failed to read field count.")) != 2) {
                    throw new FieldCountException();
                }

                payload = reader.readBytesField("ControlCmd, failed to read forwarded control message.");

                payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload));

                // The inner message has seven fields. The first six are read only to move past
                // them; the seventh picks the digest.
                if ((fieldCount = payloadReader.readFieldCount("ControlCmd, failed to read payload's field count.")) != 7) {
                    throw new IOException("Illegal number of fields exception: " + payloadReader.lastFieldCount());
                }

                payloadReader.readByteField("ControlCmd, failed to read payload's error level.");
                payloadReader.readByteField("ControlCmd, failed to read payload's error type.");
                payloadReader.readStringField("ControlCmd, failed to read payload's error message.");
                payloadReader.readBytesField("ControlCmd, failed to read payload's company serial number.");
                payloadReader.readBytesField("ControlCmd, failed to read payload's user serial number.");
                payloadReader.readBytesField("ControlCmd, failed to read payload's user subject field.");

                // Identifier 0 leaves digest null, so the raw forwarded bytes are compared as they
                // are. 1 to 3 pick a digest class, and any other value throws.
                final int solutionAlgorithm = payloadReader.readByteField("ControlCmd, failed to read payload's algorithm identifier.");

                HashDigest digest = null;

                switch (solutionAlgorithm) {
                    case 0:
                        break;
                    case 1:
                        digest = new Alg1Digest();
                        break;
                    case 2:
                        digest = new Alg2Digest();
                        break;
                    case 3:
                        digest = new Alg3Digest();
                        break;
                    default:
                        throw new IOException("Unsupported hashing algorithm.");
                }

                // The hash covers the whole forwarded byte array, including its field count and
                // algorithm byte. payload is then replaced by the digest, which is what gets
                // compared.
                if (digest != null) {
                    byte[] temp = new byte[digest.getDigestSize()];

                    digest.update(payload, 0, payload.length);
                    digest.doFinal(temp, 0);
                    payload = temp;
                }

                // The signature is the second outer field, read only after the forwarded payload
                // has been fully parsed.
                final byte[] signatureBytes = reader.readSignature();

                if (session == null) {
                    throw new IOException("ControlCmd, internal instance varaible eSocket is null.");
                }

                final X509Credential cipher = session.companyCert;
                if (cipher == null) {
                    throw new IOException("ControlCmd, company's user certificate is null.");
                }

                byte[] companySignature;
                try {
                    // The signature block is decrypted with the company certificate set by command
                    // 217 or replaced by command 227.
                    companySignature = cipher.publicDecrypt(false, signatureBytes);
                } catch (Exception ex) {
                    throw new IOException("ControlCmd, asymmetric decryption failed.");
                }

                byte[] signedDigest;
                try {
                    // The decrypted block is parsed as ASN.1 into a Vector, and element 1 is taken
                    // as the signed digest. Parse, index or cast failures all become one
                    // IOException.
                    Asn1Reader signatureReader = new Asn1Reader(new ByteArrayInputStream(companySignature));
                    signature = (Vector) signatureReader.readObject(true);
                    signedDigest = (byte[]) signature.elementAt(1);
                } catch (Exception ex) {
                    throw new IOException("ControlCmd, failed to parse decrypted signature. " + ex.getMessage());
                }

                // The check passes only when the locally computed digest, or the raw payload for
                // algorithm 0, equals the signed value byte for byte.
                if (!ByteArrays.areEqual(payload, signedDigest)) {
                    throw new IOException("Control message signature fail.");
                }
                return 210;
            }
            // -----------------------------------------------------------------
            case 217: {
                // ResumeHelloCertCmd has three fields: protocol version, session id and company
                // certificate.
                if ((fieldCount = reader.readFieldCount("ResumeHelloCertCmd, failed to read field count.")) != 3) {
                    throw new FieldCountException();
                }

                // The version must equal the session's protocolVersion exactly; any other value is
                // rejected.
                if (reader.readIntField("ResumeHelloCertCmd, failed to read protocol version.") != session.protocolVersion) {
                    throw new IOException("Unsupported version.");
                }

                // The session id is stored before the certificate is checked, so it is overwritten
                // even if a later check in this branch fails.
                session.sessionState.sessionId = reader.readBytesField("ResumeHelloCertCmd, failed to read sessionId.");

                // Read company's certificate.
                if (session == null) {
                    throw new IOException("ResumeHelloCertCmd, internal instance varaible eSocket is null.");
                }
                try {
                    byte[] data = reader.readBytesField("ResumeHelloCertCmd, failed to read company's certificate.");

                    // An empty certificate is rejected inside the try, so it comes out with the
                    // same parse-failure message.
                    if (data.length == 0) {
                        throw new Exception("Company cert has null length.");
                    }

                    // The raw bytes are stored before parsing, so companyCertBytes keeps them even
                    // when parsing fails.
                    session.companyCertBytes = data;
                    session.companyCert = new X509Credential(new ByteArrayInputStream(data));
                } catch (Exception ex) {
                    throw new IOException("ResumeHelloCertCmd, failed to parse company's X.509 certificate. " + ex.getMessage());
                }

                // A parsed certificate must also be marked trusted and carry keyUsage 2 before
                // initCompanyCipher runs.
                if (!session.companyCert.trusted) {
                    throw new IOException("ResumeHelloCertCmd, untrusted company certificate.");
                }

                if (session.companyCert.keyUsage != 2) {
                    throw new IOException("ResumeHelloCertCmd, company certificate not marked as company certificate.");
                }

                // Establish cipher.
                session.initCompanyCipher();

                return cmd;
            }
            // -----------------------------------------------------------------
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            // These commands share one envelope: a field count, an explicit IV, then a blob
            // encrypted with the inbound session key. The inner switch below decides what the
            // plaintext means.
            case 225: {
                // 223 expects three fields because a third field, read outside the encrypted blob,
                // follows the IV and the ciphertext.
                switch (cmd) {
                    case 218:
                    case 219:
                    case 220:
                    case 221:
                    case 222:
                    case 225:
                        if ((fieldCount = reader.readFieldCount("Failed to read field count for command: " + cmd)) != 2) {
                            throw new FieldCountException();
                        }
                        break;
                    case 223:
                        if ((fieldCount = reader.readFieldCount("Failed to read field count. for command: " + cmd)) != 3) {
                            throw new FieldCountException();
                        }
                        break;
                    default:
                        throw new IOException("Failed to read field count. Unhandled command.");
                }

                // Each message carries its own IV, which is passed straight into the cipher for
                // this one message.
                final byte[] explicitIv = reader.readBytesField("Failed to read explicit iv");
                if (explicitIv == null) {
                    throw new IOException("Symmetric initialization vector is null.");
                }

                payload = reader.readBytesField("Failed to read symmetrically encrypted data, command: " + cmd);

                // inboundKey is set only by command 206, so these commands fail here until that
                // handshake step has been done.
                final SymmetricKey designatedKeyMaterial = session.sessionState.inboundKey;

                if (designatedKeyMaterial == null) {
                    throw new IOException("Symmetric key is null.");
                }

                // A new cipher is built for each message from protocolVersion, key and IV, and it
                // processes the whole ciphertext.
                final SymmetricCipher symmetric = SymmetricCipher.create(session.protocolVersion, CipherMode.DECRYPT, designatedKeyMaterial, explicitIv);

                payload = symmetric.process(payload, payload.length);
                // Nested readers are limited to payloadLength so they never read past the
                // decrypted bytes.
                payloadLength = payload.length;

                if (session == null) {
                    throw new IOException("Command " + cmd + ", internal instance varaible eSocket is null.");
                }

                switch (cmd) {
                    case 218: {
                        // Only a prefix is compared, over the length of serverFinished, so extra
                        // bytes after it in the plaintext are ignored. Success sets channelSecure,
                        // which 210, 219 and 221 to 225 all require.
                        final byte[] tlsFinishedBytes = session.sessionState.serverFinished;
                        if (!ByteArrays.regionEquals(tlsFinishedBytes, payload, tlsFinishedBytes.length)) {
                            throw new IOException("Finished from server failed.");
                        }

                        session.channelSecure = true;
                        break;
                    }
                    // -----------------------------------------------------------------
                    case 219:
                        if (!session.channelSecure) {
                            throw new IOException("Channel not secure");
                        }
                        // The plaintext is appended to this stream's buffer, where consumers of
                        // the ChannelInputStream read it.
                        appendData(payload, payloadLength);
                        break;
                    case 220:
                        // This code is always rejected after decryption.
                        throw new IOException("ExpIvConnReqCmd not implemented.");
                    case 221: {
                        if (!session.channelSecure) {
                            throw new IOException("Channel not secure");
                        }

                        // The plaintext holds two fields: a connection identifier and the bytes to
                        // forward to that connection.
                        payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload, 0, payloadLength));

                        if ((fieldCount = payloadReader.readFieldCount("ConnDataCmd, failed to read payload's field count.")) != 2) {
                            throw new FieldCountException();
                        }

                        final int connectionId = payloadReader.readIntField("ConnDataCmd, failed to read connection identifier.");
                        final byte[] forwardedBytes = payloadReader.readBytesField("ConnDataCmd, failed to read forwarded buffer.");

                        session.deliverConnectionData(connectionId, forwardedBytes);
                        break;
                    }
                    // -----------------------------------------------------------------
                    case 222: {
                        if (!session.channelSecure) {
                            throw new IOException("Channel not secure");
                        }

                        payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload, 0, payloadLength));

                        if ((fieldCount = payloadReader.readFieldCount("ExpIvConnCloseCmd, failed to read payload's field count.")) != 3) {
                            throw new FieldCountException();
                        }

                        // The close result and message are read only to move past them; only the
                        // identifier reaches the session.
                        final int connectionId = payloadReader.readIntField("ExpIvConnCloseCmd, failed to read connection identifier.");
                        payloadReader.readByteField("ExpIvConnCloseCmd, failed to connection close result.");
                        payloadReader.readStringField("ExpIvConnCloseCmd, failed to connection close message.");

                        session.closeConnection(connectionId);

                        break;
                    }
                    case 223: {
                        if (!session.channelSecure) {
                            throw new IOException("Channel not secure");
                        }

                        // The plaintext has no field count, only an unsigned short connection id
                        // in the range 0 to 65535.
                        final DataInputStream dis = new FieldDataInputStream(new ByteArrayInputStream(payload, 0, payloadLength));

                        int connectionId;
                        try {
                            connectionId = dis.readUnsignedShort();
                        } catch (IOException ex) {
                            throw new IOException("ConnData2Cmd, failed to read connection identifier. " + ex.getMessage());
                        }

                        // The forwarded buffer is sent unencrypted in the outer message.
                        byte[] payload2 = reader.readBytesField("ExpIvConnUnEncDataCmd, failed to read forwarded buffer.");
                        // The forwarded bytes come from the outer third field through reader, not
                        // from the decrypted plaintext.
                        session.deliverConnectionData(connectionId, payload2);
                        break;
                    }
                    case 225: {
                        if (!session.channelSecure) {
                            throw new IOException("Channel not secure");
                        }

                        payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload, 0, payloadLength));

                        // There are five fields: connection id, response code, reason, a header
                        // string array and the body.
                        if ((fieldCount = payloadReader.readFieldCount("ExpIvConnHttpRespCmd, failed to read payload's field count.")) != 5) {
                            throw new FieldCountException();
                        }

                        final int connectionId = payloadReader.readIntField("ConnDataCmd, failed to read connection identifier.");
                        final int responseCode = payloadReader.readIntField("ExpIvConnHttpRespCmd, failed to read response code.");
                        final java.lang.String reason = payloadReader.readStringField("ExpIvConnHttpRespCmd, failed to read response message.");

                        // The header array is read by hand: an object tag byte, an element tag
                        // byte, an unsigned short count, then that many readUTF strings.
                        byte objectType = payloadReader.readByte();

                        if (objectType != 13) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected array.");
                        }

                        byte arrayType = payloadReader.readByte();

                        if (arrayType != 11) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected array of string.");
                        }

                        int arraySize;
                        try {
                            arraySize = payloadReader.readUnsignedShort();
                        } catch (IOException ex) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected array size.");
                        }

                        // The count is the total number of strings, alternating name then value.
                        // For example, 6 strings give 3 headers, and an odd count is rejected.
                        if (arraySize % 2 != 0) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected even number of strings.");
                        }

                        final java.lang.String[] headerNames = new java.lang.String[arraySize / 2];
                        final java.lang.String[] headerValues = new java.lang.String[arraySize / 2];

                        for (int i = 0; i < headerNames.length; i++) {
                            headerNames[i] = payloadReader.readUTF();
                            headerValues[i] = payloadReader.readUTF();
                        }

                        // The body is the last field, read after every header pair.
                        byte[] forwardedBytes = payloadReader.readBytesField("ExpIvConnHttpRespCmd, failed to read forwarded buffer.");

                        session.deliverHttpResponse(connectionId, responseCode, reason, headerNames, headerValues, forwardedBytes);

                        break;
                    }
                    // -----------------------------------------------------------------
                    default:
                        throw new IOException("Unhandled command, cmd = " + cmd);
                }

                // Every handled code in this group returns itself once its work is done.
                return cmd;
            }
            // -------------------------------------------------------------------
            case 226:
                // Return command without further handling.
                return cmd;
            // -------------------------------------------------------------------
            case 227: {
                // RenewCertCmd has two outer fields: the forwarded renewal message and its
                // signature.
                if ((fieldCount = reader.readFieldCount("RenewCertCmd, failed to read field count.")) != 2) {
                    throw new FieldCountException();
                }

                // Read forwarded message.
                payload = reader.readBytesField("RenewCertCmd, failed to read forwarded cert renew  message.");

                // Create reader.
                payloadReader = new FieldDataInputStream(new ByteArrayInputStream(payload));

                // The seven inner fields are version, timestamp, new company certificate, user
                // certificate, key size, validity and signing algorithm; most are read only to
                // move past them.
                if ((fieldCount = payloadReader.readFieldCount("RenewCertCmd, failed to read payload's field count.")) != 7) {
                    throw new IOException("Illegal number of fields exception: " + payloadReader.lastFieldCount());
                }

                // A version mismatch here throws UnsupportedVersionException, whereas command 217
                // throws a plain IOException.
                if (payloadReader.readIntField("RenewCertCmd, failed to read protocol version.") != session.protocolVersion) {
                    throw new UnsupportedVersionException("Unsupported version.");
                }

                payloadReader.readLongField("RenewCertCmd, failed to read company timestamp.");

                final X509Credential renewedCert;
                try {
                    // The new certificate is parsed and checked for trust and keyUsage now, but is
                    // not installed until the signature has been verified.
                    renewedCert = new X509Credential(new ByteArrayInputStream(payloadReader.readBytesField("RenewCertCmd, failed to read company's certificate.")));
                } catch (Exception ex) {
                    throw new IOException("RenewCertCmd, failed to parse company's X.509 certificate. " + ex.getMessage());
                }

                if (!renewedCert.trusted) {
                    throw new IOException("RenewCertCmd, untrusted company certificate.");
                }

                if (renewedCert.keyUsage != 2) {
                    throw new IOException("RenewCertCmd, company certificate not marked as company certificate.");
                }

                payloadReader.readBytesField("RenewCertCmd, failed to user certificate.");
                payloadReader.readIntField("RenewCertCmd, failed to new private key size.");
                payloadReader.readIntField("RenewCertCmd, failed to new validity.");

                final int signAlgorithm = payloadReader.readByteField("RenewCertCmd, failed to read payload's algorithm identifier.");
                HashDigest dg = null;

                // Same identifier mapping as in 210; for 0, dg stays null and is passed to
                // verifySignature as is.
                switch (signAlgorithm) {
                    case 0:
                        break;
                    case 1:
                        dg = new Alg1Digest();
                        break;
                    case 2:
                        dg = new Alg2Digest();
                        break;
                    case 3:
                        dg = new Alg3Digest();
                        break;
                    default:
                        throw new IOException("Unsupported hashing algorithm.");
                }

                // Read signature.
                final byte[] signatureBytes = reader.readSignature();

                if (session == null) {
                    throw new IOException("RenewCertCmd, internal instance varaible eSocket is null.");
                }

                // Validate signature.
                final X509Credential companyCert = session.companyCert;
                // The signature is checked against the current company certificate over the raw
                // forwarded bytes; the new certificate is not used for this.
                if (companyCert == null) {
                    throw new IOException("RenewCertCmd, company's user certificate is null.");
                }

                try {
                    // The IOException thrown on a false result is caught by the catch below and
                    // rewrapped, so both failure kinds end with the "signature failed:" message.
                    if (!companyCert.verifySignature(dg, payload, signatureBytes)) {
                        throw new IOException("RenewCertCmd, signature failed.");
                    }
                } catch (Exception ex) {
                    throw new IOException("RenewCertCmd, signature failed: " + ex.getMessage());
                }

                // Only after verification succeeds is the certificate swapped and the company
                // cipher rebuilt from it.
                session.companyCert = renewedCert;

                // Establish cipher.
                session.initCompanyCipher();

                try {
                    // The listener receives the signed payload and its signature as received.
                    sessionKeys.onCertificateRenewed(payload, signatureBytes);
                } catch (Exception ex) {
                    // Callback failures are ignored.
                }
                return cmd;
            }
            // -------------------------------------------------------------------
            default:
                // Unsupported commands are reported as 0.
                return 0;
        }
    }

    @Override
    public final void run() {
        // Return values are ignored; each pass handles one message. The loop ends only when
        // readCommand throws.
        try {
            while (true) {
                readCommand(); // read & handle
            }
        } catch (EOFException eofe) {
            // A clean end of stream closes the reader, ignores any close failure and ends the
            // thread.
            try {
                close();
            } catch (Exception ex) { // Ignore any exception and exit.
            }
            return; // Quit thread.
        } catch (IOException ioex) {
            ioex.getMessage();
            // Any other IOException shuts down the same way. Other exception types are not caught
            // here and leave run without close.
            try {
                close();
            } catch (Exception ex) { // Ignore any exception and exit.
            }
            return;
        }
    }
}
