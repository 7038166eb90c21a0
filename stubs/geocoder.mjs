// Stands in for Google's Geocoding API on this machine, which can't reach it: answers
// GET /maps/api/geocode/json?latlng=LAT,LNG with the nearest city that the offline-geocode-city
// package finds, as "<city>, <country>". The key and other parameters are ignored.
// Usage: node geocoder.mjs [port]   (8089 when none)
import http from 'node:http';
import { getNearestCity } from 'offline-geocode-city';

const port = Number(process.argv[2] || 8089);

function answer(latlng) {
  const parts = (latlng || '').split(',');
  const [lat, lng] = parts.map(Number);
  if (parts.length !== 2 || parts.some((p) => p.trim() === '') || !(Math.abs(lat) <= 90)
      || !(Math.abs(lng) <= 180)) {
    return { status: 'INVALID_REQUEST', results: [] };
  }
  let city;
  try {
    city = getNearestCity(lat, lng);
  } catch (e) {
    // The package throws for some points far from land.
  }
  if (!city) return { status: 'ZERO_RESULTS', results: [] };
  return { status: 'OK', results: [{ formatted_address: `${city.cityName}, ${city.countryName}` }] };
}

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  if (req.method !== 'GET' || url.pathname !== '/maps/api/geocode/json') {
    res.writeHead(404).end();
    return;
  }
  res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(answer(url.searchParams.get('latlng'))));
}).listen(port, () => console.log(`Geocoding stand-in on http://localhost:${port}/maps/api/geocode/json`));
