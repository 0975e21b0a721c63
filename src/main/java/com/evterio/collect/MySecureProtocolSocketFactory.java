/*
 * Connects HttpClient's https connections through the platform's default SSLSocketFactory. Three
 * of the four createSocket overloads pass straight to it. The overload with HttpConnectionParams
 * adds a connect timeout. With a non-zero timeout it creates an unconnected socket, binds it to
 * the requested local address and connects with that timeout. It closes the socket if either step
 * throws. A null params or a zero timeout falls back to the plain four-argument overload.
 */
package com.evterio.collect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * https 的 Socket 工厂：使用系统默认的 SSLSocketFactory 建立连接.
 */
public class MySecureProtocolSocketFactory implements SecureProtocolSocketFactory
{
	/**
	 * Taken once per factory instance from the JVM's default SSL settings and shared by all
	 * overloads.
	 */
	private final SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException
	{
		return factory.createSocket(host, port, localAddress, localPort);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params) throws IOException, UnknownHostException
	{
		// A null params counts as no timeout, the same as an explicit 0.
		int timeout = params == null ? 0 : params.getConnectionTimeout();
		if (timeout == 0)
		{
			// Without a timeout the delegate connects directly, blocking until the operating
			// system gives up on the connection.
			return createSocket(host, port, localAddress, localPort);
		}
		// The socket is created unconnected so that connect can be given the timeout below; the
		// TLS handshake happens later, on first I/O.
		Socket socket = factory.createSocket();
		try
		{
			// A null local address binds to the wildcard address, and local port 0 lets the system
			// pick a free port.
			socket.bind(new InetSocketAddress(localAddress, localPort));
			socket.connect(new InetSocketAddress(host, port), timeout);
		}
		catch (IOException e)
		{
			// The socket is closed before rethrowing, so a failed bind or connect does not leave
			// an open socket behind.
			socket.close();
			throw e;
		}
		catch (RuntimeException e)
		{
			socket.close();
			throw e;
		}
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException
	{
		return factory.createSocket(host, port);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException
	{
		// Layers TLS over an already connected socket; autoClose decides whether closing the TLS
		// socket also closes the underlying one.
		return factory.createSocket(socket, host, port, autoClose);
	}
}
